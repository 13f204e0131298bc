/*
 * Robolectric tests for the profile override screen and the per-app proxy screen, checked against
 * the values they save through Settings. Before each test, three packages go into the shadow
 * package manager, one of them flagged as a system app, and the saved package list is cleared. The
 * tests cover saved state across a reopened screen, the search, system-app and sort options, and
 * copying the selection out through the clipboard and back in. menu, shown and row read the
 * toolbar menu, the filtered list and the visible rows, idling the main looper first so posted UI
 * work has run.
 */
package io.nekohasekai.sfa.ui.profileoverride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityConfigOverrideBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppItem;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class PerAppProxyTest {

    @Before
    public void installApps() {
        // Labels and package names sort differently (Alpha, Beta, Core by label but com.a.beta,
        // com.b.core, com.c.alpha by package), so the sort tests can tell the two orders apart.
        install("com.c.alpha", "Alpha", 0);
        install("com.a.beta", "Beta", 0);
        install("com.b.core", "Core", ApplicationInfo.FLAG_SYSTEM);
        // Clears the saved selection so the test starts with no packages chosen.
        Settings.putString(Settings.PER_APP_PROXY_LIST, "");
    }

    @Test
    public void selectionAndModeComeBackWhenTheScreenOpensAgain() {
        ProfileOverrideActivity override = Robolectric.buildActivity(ProfileOverrideActivity.class).setup().get();
        ActivityConfigOverrideBinding binding = override.getBinding();
        binding.switchPerAppProxy.setChecked(true);
        AutoCompleteTextView updateOnChange = (AutoCompleteTextView) binding.perAppProxyUpdateOnChange.getEditText();
        // Calls the dropdown's click listener directly with position 1, as if the second entry
        // were picked. The check below expects 1 to be stored.
        updateOnChange.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertTrue(Settings.getBoolean(Settings.PER_APP_PROXY, false));
        assertEquals(1, Settings.getLong(Settings.PER_APP_PROXY_UPDATE_ON_CHANGE, 0));
        binding.configureAppListButton.performClick();
        // The started intent is reused for both PerAppProxyActivity instances, so the reopened
        // screen gets the same extras as the first one.
        Intent next = shadowOf(override).getNextStartedActivity();

        ActivityController<PerAppProxyActivity> controller = Robolectric.buildActivity(PerAppProxyActivity.class, next).setup();
        PerAppProxyActivity activity = controller.get();
        // Include mode is picked first, then alpha is selected by clicking its whole row and beta
        // by clicking only its checkbox. Both paths must select.
        activity.onOptionsItemSelected(menu(activity).findItem(R.id.action_mode_include));
        row(activity, "com.c.alpha").performClick();
        row(activity, "com.a.beta").findViewById(R.id.selected).performClick();
        // The first instance goes through its full teardown, so anything written on pause, stop or
        // destroy is saved before the second instance reads it.
        controller.pause().stop().destroy();

        // A new instance built from the same intent must rebuild its selection, mode and menu
        // check state from saved settings alone.
        activity = Robolectric.buildActivity(PerAppProxyActivity.class, next).setup().get();
        assertEquals(Set.of("com.c.alpha", "com.a.beta"), Set.copyOf(activity.selectedPackages));
        // The restored mode 1 must match both the checked include menu item and the saved string
        // "include".
        assertEquals(1, activity.proxyMode);
        assertTrue(menu(activity).findItem(R.id.action_mode_include).isChecked());
        assertTrue(((CheckBox) row(activity, "com.a.beta").findViewById(R.id.selected)).isChecked());
        assertEquals("include", Settings.getString(Settings.PER_APP_PROXY_MODE, ""));
    }

    @Test
    public void searchHideSystemAndSort() {
        PerAppProxyActivity activity = Robolectric.buildActivity(PerAppProxyActivity.class).setup().get();
        Menu menu = menu(activity);
        // com.b.core has the system flag and is left out by default. The app under test's own
        // package is listed beside the two installed user apps.
        assertEquals(List.of("com.c.alpha", "com.a.beta", "com.ralsavo.dev"), shown(activity));
        // The first toggle shows system apps and the second hides them again, bringing the count
        // back to 3.
        activity.onOptionsItemSelected(menu.findItem(R.id.action_hide_system_apps));
        assertTrue(shown(activity).contains("com.b.core"));
        activity.onOptionsItemSelected(menu.findItem(R.id.action_hide_system_apps));
        assertEquals(3, shown(activity).size());

        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("BET", false);
        // "BET" matches com.a.beta and its label Beta despite the different case.
        assertEquals(List.of("com.a.beta"), shown(activity));
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("", false);
        // With the query cleared, sorting by package name gives com.a.beta, com.c.alpha, then the
        // own package. The reverse option flips that whole order.
        activity.onOptionsItemSelected(menu.findItem(R.id.action_sort_by_package_name));
        assertEquals(List.of("com.a.beta", "com.c.alpha", "com.ralsavo.dev"), shown(activity));
        activity.onOptionsItemSelected(menu.findItem(R.id.action_sort_reverse));
        assertEquals(List.of("com.ralsavo.dev", "com.c.alpha", "com.a.beta"), shown(activity));
    }

    @Test
    public void exportThenImportRestoresTheSelectionAndAnEmptyClipboardIsReported() {
        PerAppProxyActivity activity = Robolectric.buildActivity(PerAppProxyActivity.class).setup().get();
        Menu menu = menu(activity);
        // Beta is selected before alpha. Export copies the selection to the clipboard,
        // deselect-all empties it, and import must bring both back.
        row(activity, "com.a.beta").performClick();
        row(activity, "com.c.alpha").performClick();
        activity.onOptionsItemSelected(menu.findItem(R.id.action_export));
        activity.onOptionsItemSelected(menu.findItem(R.id.action_deselect_all));
        assertTrue(activity.selectedPackages.isEmpty());
        activity.onOptionsItemSelected(menu.findItem(R.id.action_import));
        assertEquals(List.of("com.a.beta", "com.c.alpha"), new ArrayList<Object>(activity.selectedPackages));
        // The saved list joins package names with newlines in the same order as the restored
        // selection.
        assertEquals("com.a.beta\ncom.c.alpha", Settings.getString(Settings.PER_APP_PROXY_LIST, ""));

        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        // Importing from an empty clipboard shows a toast and keeps the two selected packages
        // untouched.
        activity.onOptionsItemSelected(menu.findItem(R.id.action_import));
        assertEquals(activity.getString(R.string.toast_clipboard_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.selectedPackages.size());
    }

    /**
     * nonLocalizedLabel supplies the label without any resources, and flags carries FLAG_SYSTEM
     * for the system app.
     */
    private static void install(String name, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static Menu menu(PerAppProxyActivity activity) {
        // Idling first lets menu work posted to the main looper run before the toolbar's menu is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * Reads filteredApps, so the result reflects the current search, system-app filter and sort
     * order rather than every installed app.
     */
    private static List<String> shown(PerAppProxyActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object app : activity.filteredApps) {
            names.add(((AppItem) app).info.packageName);
        }
        return names;
    }

    private static View row(PerAppProxyActivity activity, String name) {
        RecyclerView list = activity.getBinding().appList;
        shadowOf(Looper.getMainLooper()).idle();
        // RecyclerView creates child rows only during measure and layout, so the list is measured
        // and laid out at 480 by 800 before its children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.package_name)).getText().toString())) {
                return row;
            }
        }
        // Failing with the package name shows which row was not among the laid-out children.
        throw new AssertionError(name);
    }
}
