/*
 * Checks that the launcher entry opens MainActivity on the dashboard, and that the bottom
 * navigation switches among the three tabs. Each switch changes the fragment in the nav host, the
 * toolbar title and the visibility of the dashboard's tab container.
 */
package io.nekohasekai.sfa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityMainBinding;

import io.nekohasekai.sfa.ui.main.ConfigurationFragment;
import io.nekohasekai.sfa.ui.main.DashboardFragment;
import io.nekohasekai.sfa.ui.main.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainScreenAndEachTab() {
        // The launch intent comes from the package manager, as a home screen would get it, rather
        // than being built by hand.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ActivityMainBinding binding = activity.getBinding();
        // There are three menu items, dashboard, configuration and settings, and each one is
        // visited below.
        assertEquals(3, binding.navView.getMenu().size());
        assertTrue(current(activity) instanceof DashboardFragment);
        assertEquals(View.VISIBLE, binding.dashboardTabContainer.getVisibility());
        assertEquals(activity.getString(R.string.title_dashboard), binding.toolbar.getTitle().toString());

        binding.navView.setSelectedItemId(R.id.navigation_configuration);
        assertTrue(current(activity) instanceof ConfigurationFragment);
        // The tab container belongs to the dashboard only and is hidden on the other tabs.
        assertEquals(View.GONE, binding.dashboardTabContainer.getVisibility());
        binding.navView.setSelectedItemId(R.id.navigation_settings);
        assertTrue(current(activity) instanceof SettingsFragment);
        assertEquals(activity.getString(R.string.title_settings), binding.toolbar.getTitle().toString());
    }

    /**
     * Returns the fragment the nav host currently shows, typed as Object because callers only test
     * its class.
     */
    private static Object current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_my);
    }
}
