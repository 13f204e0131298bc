/*
 * Checks under Robolectric that each listed view binding class, including ConfigurationBinding,
 * can inflate its layout. Each class is called through its static inflate method by reflection,
 * and the test checks that a root view comes back. A layout that cannot be inflated with the app
 * theme makes the test fail and names the binding.
 */
package com.ralsavo.dev.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralsavo.dev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigurationBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The wrapper applies the app theme, so theme attributes used in the layouts resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Only the classes in this list are checked; a new binding must be added here to be
        // covered.
        Class<?>[] bindings = {ActivityAddProfileBinding.class, ActivityConfigOverrideBinding.class, ActivityDebugBinding.class,
                ActivityEditProfileBinding.class, ActivityEditProfileContentBinding.class, ActivityLoginBinding.class,
                ActivityMainBinding.class, ActivityPerAppProxyBinding.class, ActivityQrScanBinding.class, ActivityVpnScanBinding.class,
                DialogProgressbarBinding.class, FragmentDashboardBinding.class, FragmentDashboardGroupsBinding.class,
                FragmentDashboardOverviewBinding.class, FragmentLogBinding.class, FragmentQrcodeDialogBinding.class,
                FragmentSettingsBinding.class, FragmentSettingsCoreBinding.class, ProgressBinding.class, SheetAddProfileBinding.class,
                ViewAppListItem0Binding.class, ViewAppListItemBinding.class, ViewAppbarBinding.class, ViewClashModeButtonBinding.class,
                ViewConfigutationItemBinding.class, ViewDashboardGroupBinding.class, ViewDashboardGroupItemBinding.class,
                ViewLogTextItemBinding.class, ViewPrefenenceScreenBinding.class, ViewProfileItemBinding.class,
                ViewVpnAppItemBinding.class, ConfigurationBinding.class};
        for (Class<?> type : bindings) {
            // Calls the generated static inflate(inflater, parent, attachToParent) with no parent
            // and no attaching. An exception from inflation comes out wrapped in
            // InvocationTargetException.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            // The class's simple name is the failure message, so it shows which binding returned
            // no root.
            assertNotNull(type.getSimpleName(), binding.getRoot());
        }
    }
}
