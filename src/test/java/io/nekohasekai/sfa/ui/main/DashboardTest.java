/*
 * Walks the dashboard through a full run of a profile under Robolectric. Two profiles share a
 * config with one selector group and two clash modes. The first profile is selected, and the
 * floating button starts ProxyService, which the test creates and starts by hand. The test then
 * checks the overview status, changes the group's selection, runs a URL test, changes the clash
 * mode, stops the service and selects the other profile. idle waits on the background executor and
 * then drains the main looper before each check.
 */
package io.nekohasekai.sfa.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.FragmentDashboardOverviewBinding;
import com.ralsavo.dev.databinding.ViewDashboardGroupBinding;
import com.ralsavo.dev.databinding.ViewDashboardGroupItemBinding;
import com.ralsavo.dev.databinding.ViewProfileItemBinding;

import io.nekohasekai.libbox.BoxService;
import io.nekohasekai.sfa.bg.ProxyService;
import io.nekohasekai.sfa.ui.MainActivity;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CoroutineDispatchers;
import unnamed.DashboardViewModel;
import unnamed.Profile;
import unnamed.Profiles;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * A selector tagged proxy chooses between two direct outbounds, a and b, and the route rules
     * name the clash modes Rule and Global.
     */
    private static final String CONFIG = "{\"outbounds\":[{\"type\":\"selector\",\"tag\":\"proxy\",\"outbounds\":[\"a\",\"b\"]},"
            + "{\"type\":\"direct\",\"tag\":\"a\"},{\"type\":\"direct\",\"tag\":\"b\"}],"
            + "\"route\":{\"rules\":[{\"clash_mode\":\"Rule\",\"outbound\":\"proxy\"},{\"clash_mode\":\"Global\",\"outbound\":\"proxy\"}]}}";

    @Test
    public void runningProfileShowsOverviewGroupsModesAndProfiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Profile first = Profiles.create(app, "first", Profile.TYPE_LOCAL, CONFIG, "", false, 60);
        Profile other = Profiles.create(app, "other", Profile.TYPE_LOCAL, CONFIG, "", false, 60);
        Settings.putLong(Settings.SELECTED_PROFILE, first.id);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_my);
        dashboard.binding.fab.performClick();
        // Robolectric only records the started service intent, so the service is built from it
        // here and given onCreate and onStartCommand.
        Robolectric.buildService(ProxyService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        idle();
        // Gives a handle on the running core, used to compare the shown values with its status,
        // groups and mode.
        BoxService core = DashboardViewModel.core();
        FragmentDashboardOverviewBinding overview = FragmentDashboardOverviewBinding.bind(page(dashboard, 0));
        assertEquals(View.VISIBLE, overview.statusContainer.getVisibility());
        assertTrue(overview.memoryText.getText().toString().startsWith("Memory: "));
        assertEquals("Goroutines: " + core.status().goroutines, overview.goroutinesText.getText().toString());
        assertEquals("Inbound: 0", overview.inboundConnectionsText.getText().toString());
        // While the core runs, the pager holds the overview page and a groups page.
        assertEquals(2, dashboard.binding.dashboardPager.getAdapter().getItemCount());

        dashboard.binding.dashboardPager.setCurrentItem(1, false);
        idle();
        ViewDashboardGroupBinding group = group(dashboard);
        assertEquals("proxy", group.groupName.getText().toString());
        assertEquals("selector", group.groupType.getText().toString());
        assertEquals(2, group.itemList.getChildCount());
        // Before any click, the first outbound, a, is the chosen one.
        assertTrue(item(group, 0).itemCard.isChecked());
        item(group, 1).itemCard.performClick();
        idle();
        // Rows are rebound after a change, so the bindings are fetched again rather than reused.
        group = group(dashboard);
        assertEquals("b", core.groups.get(0).selected);
        assertTrue(item(group, 1).itemCard.isChecked());
        assertFalse(item(group, 0).itemCard.isChecked());
        group.urlTestButton.performClick();
        idle();
        group = group(dashboard);
        assertEquals("-", item(group, 0).itemStatus.getText().toString());

        dashboard.binding.dashboardPager.setCurrentItem(0, false);
        idle();
        assertEquals(View.VISIBLE, overview.clashModeCard.getVisibility());
        // The second entry in the mode list is expected to switch the core to Global.
        overview.clashModeList.getChildAt(1).performClick();
        idle();
        assertEquals("Global", core.mode);
        assertTrue(overview.clashModeList.getChildAt(1).isSelected());

        // Pressing the button again stops the service. The cards tied to a running core hide and
        // the groups page is removed.
        dashboard.binding.fab.performClick();
        idle();
        assertEquals(View.GONE, overview.statusContainer.getVisibility());
        assertEquals(View.GONE, overview.clashModeCard.getVisibility());
        assertEquals(View.GONE, overview.systemProxyCard.getVisibility());
        assertEquals(1, dashboard.binding.dashboardPager.getAdapter().getItemCount());

        // Row 1 of the overview's profile list is expected to be the second profile created.
        ViewProfileItemBinding.bind(overview.profileList.getChildAt(1)).profileSelected.performClick();
        idle();
        assertEquals(other.id, Settings.getLong(Settings.SELECTED_PROFILE, -1));
        assertTrue(ViewProfileItemBinding.bind(overview.profileList.getChildAt(1)).profileSelected.isChecked());
        assertFalse(ViewProfileItemBinding.bind(overview.profileList.getChildAt(0)).profileSelected.isChecked());
    }

    /**
     * Looks up pager pages by the tag f followed by their item id, which the test relies on
     * matching the position.
     */
    private static View page(DashboardFragment dashboard, int position) {
        return dashboard.getChildFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /**
     * The groups page is a RecyclerView whose first row is the config's only group, proxy.
     */
    private static ViewDashboardGroupBinding group(DashboardFragment dashboard) {
        return ViewDashboardGroupBinding.bind(((RecyclerView) page(dashboard, 1)).getChildAt(0));
    }

    private static ViewDashboardGroupItemBinding item(ViewDashboardGroupBinding group, int index) {
        return ViewDashboardGroupItemBinding.bind(group.itemList.getChildAt(index));
    }

    /**
     * Waits for an empty task on the background executor, then drains the main looper, so updates
     * posted from background work are shown before the next check.
     */
    private static void idle() throws Exception {
        ((ExecutorService) CoroutineDispatchers.BACKGROUND).submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
