/*
 * Lets the user choose which installed apps the per-app proxy covers, and whether the list
 * includes or excludes them. onCreate reads the saved mode, loads every installed package as an
 * AppItem, attaches the adapter, applies the saved selection and builds the visible list. Every
 * selection change goes through applySelection, which rebuilds selectedApps from allApps,
 * refreshes the adapter and saves the list and mode to Settings. filterApps rebuilds filteredApps
 * from allApps using the search text, the system-app setting and the chosen sort. The options menu
 * handles mode, sorting, bulk selection, clipboard copy, import and export, and adding apps from
 * two fixed package lists.
 */
package io.nekohasekai.sfa.ui.profileoverride;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityPerAppProxyBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

import unnamed.AppFilter;
import unnamed.AppItem;
import unnamed.AppListAdapter;
import unnamed.Continuation;
import unnamed.DatabaseProvider;
import unnamed.EmptyList;
import unnamed.FilterMode;
import unnamed.LongArrayStringDecoder;
import unnamed.Lists;
import unnamed.Settings;

public final class PerAppProxyActivity extends AbstractActivity<ActivityPerAppProxyBinding> {

   /**
    * Fixed package-name lists; the scan action adds each installed package found in either list to
    * the selection.
    */
   public static final List bypassPackages;
   public static final List presetPackages;
   public static final DatabaseProvider defaultFilter;
   public List selectedApps;
   /**
    * 1 means include mode and 2 means exclude. The default of 2 matches a saved mode that is
    * missing or is anything other than include.
    */
   public int proxyMode = 2;
   public AppFilter appFilter = AppFilter.DEFAULT;
   public boolean includeIcons = true;
   public boolean sortAscending = true;
   /**
    * Starts false, so system apps are hidden at first and the hide-system item starts checked.
    */
   public boolean showSystemApps;
   public boolean bypassMode;
   /**
    * May hold packages that are not installed, while selectedApps holds only the installed ones.
    */
   public Set selectedPackages;
   public List allApps;
   public List filteredApps;
   public AppListAdapter adapter;
   /**
    * The last search text, kept so that menu changes can refilter with it.
    */
   private String query = "";

   static {
      AzzPhucProtectedNativeApplication.AzzPhucNative1(179);
      bypassPackages = Lists.listOf(new String[]{new LongArrayStringDecoder(new long[]{-4283763979816906179L, -2203884568944192897L, 2626758072678008776L}).toString(), new LongArrayStringDecoder(new long[]{-4161176318192137028L, -8550639722408721519L, -546577013329597319L, -7615153559033452707L}).toString(), new LongArrayStringDecoder(new long[]{1632495451127089606L, 8867082383793410196L, 3156084650129948643L, -8632746138742926482L}).toString(), new LongArrayStringDecoder(new long[]{1488499831971415015L, -5065573216171585361L, 7845252860539192176L}).toString(), new LongArrayStringDecoder(new long[]{6109602424602040738L, -9058092994021081626L, 4587061836267526389L}).toString(), new LongArrayStringDecoder(new long[]{-2502904958414403512L, 1301651387119957488L, 4976521412829577804L, -552706685031317044L}).toString()});
      presetPackages = Lists.listOf(new String[]{new LongArrayStringDecoder(new long[]{1145050260047233877L, 710009408688612367L, 5479165857621033697L}).toString(), new LongArrayStringDecoder(new long[]{-6919813844565889871L, -5744098409787172544L, 1801202765359982283L}).toString(), new LongArrayStringDecoder(new long[]{-9035185107417813412L, -3922292659360504648L, -7436727296317607003L}).toString(), new LongArrayStringDecoder(new long[]{-6455784648985769318L, -6876835642817684637L, 8232116271686713980L}).toString(), new LongArrayStringDecoder(new long[]{1592650764701397784L, -898315723901581453L}).toString(), new LongArrayStringDecoder(new long[]{-3067924261567087968L, -5368612506461398993L, 9193205987535497081L}).toString(), new LongArrayStringDecoder(new long[]{-6820998242469044910L, 8735184316976182262L}).toString(), new LongArrayStringDecoder(new long[]{-5347311414495441299L, -7137112271285640364L}).toString(), new LongArrayStringDecoder(new long[]{8088956821594728L, 7797208558298923815L, -4098597914835083952L}).toString(), new LongArrayStringDecoder(new long[]{5646933861135021174L, 6197876367465553346L}).toString(), new LongArrayStringDecoder(new long[]{-6303448273890135944L, 3040129914274166199L, -4421724412940197021L}).toString(), new LongArrayStringDecoder(new long[]{4480452060814459999L, 6558849299968283374L, -6273120801619700206L}).toString(), new LongArrayStringDecoder(new long[]{-5751046089140103450L, -3434126199088726777L, 2318559948211173455L}).toString(), new LongArrayStringDecoder(new long[]{-8098567665270230282L, 7276148039660163677L, 2050973439226742667L}).toString(), new LongArrayStringDecoder(new long[]{1123469120511675362L, -3531062290974001639L, -2911861585228653112L}).toString(), new LongArrayStringDecoder(new long[]{-1506558384328792151L, -2519454559477381762L}).toString(), new LongArrayStringDecoder(new long[]{7982773043823284225L, 7123533266676835259L, -3730514488602030261L}).toString(), new LongArrayStringDecoder(new long[]{8328469087089514740L, -6633187755518487348L, 152271635031544253L}).toString(), new LongArrayStringDecoder(new long[]{861682624509642589L, 7468733886044351283L, -4202659275536896162L}).toString(), new LongArrayStringDecoder(new long[]{6584497167490253706L, 2359389727351612419L, 7441476018356349447L}).toString(), new LongArrayStringDecoder(new long[]{8552571801325607136L, 3255016148835143735L, 3924095774270896846L}).toString(), new LongArrayStringDecoder(new long[]{4186145521009511949L, 2046882291321073532L, 794453307787812457L}).toString(), new LongArrayStringDecoder(new long[]{-1787374097728328479L, 2373319441638058474L, -2323166799368596446L}).toString(), new LongArrayStringDecoder(new long[]{8194683371517840276L, 1508766729723309957L}).toString(), new LongArrayStringDecoder(new long[]{5419743668159022177L, 9113588605228857251L}).toString(), new LongArrayStringDecoder(new long[]{7128177802074148889L, 3066556084241668114L, -326024437737131016L}).toString(), new LongArrayStringDecoder(new long[]{7623153966676152188L, 5410632121717074277L, -4268837336704921660L}).toString(), new LongArrayStringDecoder(new long[]{1372521096485059987L, 8950035486427114236L, -4306214970625821357L}).toString(), new LongArrayStringDecoder(new long[]{-1073446245373236704L, 5125899844167993286L}).toString(), new LongArrayStringDecoder(new long[]{4459561748841702L, 5322612422951682206L}).toString(), new LongArrayStringDecoder(new long[]{-3215425308304574362L, -6765846182933378128L, 1373304748375172675L}).toString(), new LongArrayStringDecoder(new long[]{-5604777913026855061L, -8039580514933267302L}).toString(), new LongArrayStringDecoder(new long[]{8529256962320968487L, 2198073091413986694L, 8633137301326608282L}).toString(), new LongArrayStringDecoder(new long[]{-319775096659944315L, 9038675190888483439L, 3853531367690159167L}).toString(), new LongArrayStringDecoder(new long[]{4039482913860517510L, -2999134967053070184L}).toString(), new LongArrayStringDecoder(new long[]{6689926380768341892L, 3083787300007943502L, -6519168615583257802L}).toString(), new LongArrayStringDecoder(new long[]{-3524865524861134068L, 9045871811844706397L, -5239215923138554767L}).toString(), new LongArrayStringDecoder(new long[]{-4021598720074264679L, -6576784490884310473L, 8695296515254056933L}).toString(), new LongArrayStringDecoder(new long[]{7865961149600098498L, -6082150182599951422L}).toString()});
      defaultFilter = new DatabaseProvider(FilterMode.DEFAULT);
   }

   public PerAppProxyActivity() {
      // Empty lists until onCreate fills them, so earlier reads see no apps instead of null.
      this.allApps = EmptyList.INSTANCE;
      this.filteredApps = EmptyList.INSTANCE;
      this.selectedApps = EmptyList.INSTANCE;
      this.selectedPackages = new LinkedHashSet<>();
   }

   /**
    * Makes the given set the selection; the set itself is kept, not a copy. Packages that are not
    * installed stay in the set and are saved, but match no AppItem.
    */
   public final void applySelection(Set packages) {
      selectedPackages = packages;
      List<AppItem> apps = new ArrayList<>();
      for (Object app : allApps) {
         if (packages.contains(((AppItem) app).info.packageName)) {
            apps.add((AppItem) app);
         }
      }
      selectedApps = apps;
      // Needs the adapter, so onCreate creates it before its first call here.
      adapter.notifyDataSetChanged();
      savePackages(this, packages, null);
   }

   public static final Object savePackages(PerAppProxyActivity activity, Set packages, Continuation continuation) {
      // The set is stored as one newline-joined string, so {a.b, c.d} becomes "a.b\nc.d" and an
      // empty set stores an empty string. proxyMode 1 saves include, and any other value saves
      // exclude.
      Settings.putString(Settings.PER_APP_PROXY_LIST, String.join("\n", packages));
      Settings.putString(Settings.PER_APP_PROXY_MODE, activity.proxyMode == 1 ? "include" : "exclude");
      return Unit.INSTANCE;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setTitle(R.string.title_per_app_proxy);
      // A stored value other than include, or none at all, keeps exclude mode.
      if ("include".equals(Settings.getString(Settings.PER_APP_PROXY_MODE, ""))) {
         proxyMode = 1;
      }
      PackageManager manager = getPackageManager();
      List<AppItem> apps = new ArrayList<>();
      for (PackageInfo info : manager.getInstalledPackages(0)) {
         // Labels are loaded once here, so later filtering and sorting read cached strings.
         apps.add(new AppItem(info, info.applicationInfo.loadLabel(manager).toString()));
      }
      allApps = apps;
      adapter = new AppListAdapter(this);
      getBinding().appList.setAdapter(adapter);
      // The saved list is applied and, through applySelection, written back right away.
      applySelection(Settings.getStringSet(Settings.PER_APP_PROXY_LIST));
      // query starts as "", and every label contains "", so at first all non-system apps are
      // shown.
      filterApps(query);
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.per_app_menu, menu);
      // per_app_menu0 adds the copy submenu; its other items repeat per_app_menu's and stay hidden.
      int shared = menu.size();
      getMenuInflater().inflate(R.menu.per_app_menu0, menu);
      for (int i = shared; i < menu.size(); i++) {
         menu.getItem(i).setVisible(menu.getItem(i).getItemId() == R.id.action_copy);
      }
      // Reflects the loaded mode, so the menu matches what was read from Settings.
      menu.findItem(proxyMode == 1 ? R.id.action_mode_include : R.id.action_mode_exclude).setChecked(true);
      // The item means hide, so its check is the opposite of showSystemApps.
      menu.findItem(R.id.action_hide_system_apps).setChecked(!showSystemApps);
      ((SearchView) menu.findItem(R.id.action_search).getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
         // Both submitting and typing refilter, so the list follows each keystroke.
         @Override
         public boolean onQueryTextSubmit(String text) {
            filterApps(text);
            return true;
         }

         @Override
         public boolean onQueryTextChange(String text) {
            filterApps(text);
            return true;
         }
      });
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      switch (id) {
         case R.id.action_mode_include:
         case R.id.action_mode_exclude:
            // A mode change only saves and does not affect the visible list, so it returns before
            // refiltering.
            item.setChecked(true);
            proxyMode = id == R.id.action_mode_include ? 1 : 2;
            savePackages(this, selectedPackages, null);
            return true;
         case R.id.action_hide_system_apps:
            item.setChecked(!item.isChecked());
            // A checked item means hidden, so showSystemApps becomes the inverse of the new check.
            showSystemApps = !item.isChecked();
            break;
         case R.id.action_sort_by_name:
            // The chosen AppFilter is the comparator that filterApps sorts with.
            appFilter = AppFilter.NAME;
            item.setChecked(true);
            break;
         case R.id.action_sort_by_package_name:
            appFilter = AppFilter.PACKAGE_NAME;
            item.setChecked(true);
            break;
         case R.id.action_sort_by_uid:
            appFilter = AppFilter.UID;
            item.setChecked(true);
            break;
         case R.id.action_sort_by_install_time:
            appFilter = AppFilter.INSTALL_TIME;
            item.setChecked(true);
            break;
         case R.id.action_sort_by_update_time:
            appFilter = AppFilter.UPDATE_TIME;
            item.setChecked(true);
            break;
         case R.id.action_sort_reverse:
            item.setChecked(!item.isChecked());
            // Checked means reversed, so sortAscending is the inverse of the new check.
            sortAscending = !item.isChecked();
            break;
         case R.id.action_select_all:
         case R.id.action_deselect_all: {
            // Starts from a copy of the selection and changes only the currently visible apps. For
            // example, deselect all while searching "mail" keeps every selected app whose name
            // does not match.
            Set<String> packages = new LinkedHashSet<String>(selectedPackages);
            for (Object app : filteredApps) {
               if (id == R.id.action_select_all) {
                  packages.add(((AppItem) app).info.packageName);
               } else {
                  packages.remove(((AppItem) app).info.packageName);
               }
            }
            applySelection(packages);
            return true;
         }
         case R.id.action_copy_application_label:
         case R.id.action_copy_package_name:
         case R.id.action_copy_uid: {
            // Lines come from selectedApps, so selected packages that are not installed are left
            // out; export below copies the whole set instead.
            List<String> lines = new ArrayList<>();
            for (Object entry : selectedApps) {
               AppItem app = (AppItem) entry;
               lines.add(id == R.id.action_copy_application_label ? app.label : id == R.id.action_copy_package_name ? app.info.packageName : String.valueOf(app.info.applicationInfo.uid));
            }
            copy(String.join("\n", lines));
            return true;
         }
         case R.id.action_export:
            copy(String.join("\n", selectedPackages));
            return true;
         case R.id.action_import: {
            ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
            Set<String> packages = new LinkedHashSet<>();
            if (clip != null) {
               // Only the first clip item is read. Each non-blank line is trimmed, and duplicates
               // merge, so " a.b \n\na.b" yields {a.b}.
               for (String line : clip.getItemAt(0).coerceToText(this).toString().split("\n")) {
                  if (!line.trim().isEmpty()) {
                     packages.add(line.trim());
                  }
               }
            }
            // If nothing usable was found, the current selection is kept.
            if (packages.isEmpty()) {
               Toast.makeText(this, R.string.toast_clipboard_empty, Toast.LENGTH_SHORT).show();
               return true;
            }
            // Import replaces the selection rather than adding to it.
            applySelection(packages);
            Toast.makeText(this, R.string.toast_imported_from_clipboard, Toast.LENGTH_SHORT).show();
            return true;
         }
         case R.id.action_scan_china_apps: {
            // Adds to the existing selection, and only for packages installed on the device.
            Set<String> packages = new LinkedHashSet<String>(selectedPackages);
            for (Object app : allApps) {
               String name = ((AppItem) app).info.packageName;
               if (bypassPackages.contains(name) || presetPackages.contains(name)) {
                  packages.add(name);
               }
            }
            applySelection(packages);
            return true;
         }
         default:
            return super.onOptionsItemSelected(item);
      }
      // Only the display options reach this point through break, and they refilter with the saved
      // query.
      filterApps(query);
      return true;
   }

   private void copy(String text) {
      ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
      // The clip is created with a null label; only its plain text matters.
      Toast.makeText(this, R.string.toast_copied_to_clipboard, Toast.LENGTH_SHORT).show();
   }

   /**
    * Matching is a case-insensitive substring test with Locale.ROOT on the label or the package
    * name, so "MAIL" matches the package com.example.mail.
    */
   public final void filterApps(String query) {
      this.query = query;
      String text = query.toLowerCase(Locale.ROOT);
      List<AppItem> apps = new ArrayList<>();
      for (Object entry : allApps) {
         AppItem app = (AppItem) entry;
         // Apps with FLAG_SYSTEM set are skipped unless system apps are shown.
         if (!showSystemApps && (app.info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            continue;
         }
         if (app.label.toLowerCase(Locale.ROOT).contains(text) || app.info.packageName.toLowerCase(Locale.ROOT).contains(text)) {
            apps.add(app);
         }
      }
      // reversed() flips the chosen comparator when the reverse option is checked.
      apps.sort(sortAscending ? appFilter : appFilter.reversed());
      filteredApps = apps;
      adapter.notifyDataSetChanged();
   }
}
