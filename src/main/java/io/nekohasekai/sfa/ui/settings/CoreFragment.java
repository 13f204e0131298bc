/*
 * Builds the core settings view by inflating an XML preference screen into a RecyclerView it holds
 * itself, with boolean values read from and written to Settings.
 */
package io.nekohasekai.sfa.ui.settings;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.FragmentSettingsCoreBinding;
import com.ralsavo.dev.databinding.ViewPrefenenceScreenBinding;

import unnamed.ProxyModeFragment;
import unnamed.Settings;
import unnamed.WorkingDirectory;

public final class CoreFragment extends ProxyModeFragment {
   public CoreFragment() {
   }

   /**
    * Lists the preference screen, its values kept in the settings database.
    */
   @Override
   public View createView(LayoutInflater inflater, ViewGroup container) {
      // Preference layouts need the PreferenceThemeOverlay attributes, so both the manager and the
      // inflater use this themed context.
      Context context = new ContextThemeWrapper(requireContext(), androidx.preference.R.style.PreferenceThemeOverlay);
      LayoutInflater themed = inflater.cloneInContext(context);
      FragmentSettingsCoreBinding binding = FragmentSettingsCoreBinding.inflate(themed, container, false);
      PreferenceManager manager = new PreferenceManager(context);
      // Only the boolean methods are overridden; other value types go to PreferenceDataStore's
      // base methods.
      manager.setPreferenceDataStore(new PreferenceDataStore() {
         @Override
         public boolean getBoolean(String key, boolean defValue) {
            return Settings.getBoolean(key, defValue);
         }

         @Override
         public void putBoolean(String key, boolean value) {
            Settings.putBoolean(key, value);
         }
      });
      PreferenceScreen screen = manager.inflateFromResource(context, R.xml.preferences_settings, null);
      // Clearing the working directory is an action, so it returns true to mark the click as
      // handled.
      screen.findPreference("settings_clear_working_directory").setOnPreferenceClickListener(preference -> {
         WorkingDirectory.clear(requireContext());
         return true;
      });
      // The screen is shown by passing a PreferenceGroupAdapter to the inflated recycler view,
      // which is attached to the fragment's root view.
      ViewPrefenenceScreenBinding.inflate(themed, binding.getRoot(), true).recyclerView.setAdapter(new PreferenceGroupAdapter(screen));
      return binding.getRoot();
   }
}
