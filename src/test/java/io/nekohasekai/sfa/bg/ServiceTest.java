/*
 * Exercises the app's service start and stop paths under Robolectric. Each test stores a local
 * profile with a given configuration, selects it and opens MainActivity, then records every status
 * the notification helper publishes. Robolectric only records start requests, so runStarted builds
 * and starts the requested service, playing the system's part. tearDown stops the controller,
 * destroys the activity and resets the VPN shadow, so each test begins stopped.
 */
package io.nekohasekai.sfa.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavo.dev.R;

import io.nekohasekai.sfa.Application;
import io.nekohasekai.sfa.ui.MainActivity;
import io.nekohasekai.sfa.ui.ShortcutActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import kotlin.Unit;

import unnamed.Profile;
import unnamed.Profiles;
import unnamed.ServiceController;
import unnamed.ServiceStatus;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    /**
     * A mixed inbound with a direct outbound and no tun, so starts go to ProxyService.
     */
    private static final String PROXY = "{\"inbounds\":[{\"type\":\"mixed\",\"tag\":\"mixed-in\",\"listen_port\":2080}],"
            + "\"outbounds\":[{\"type\":\"direct\",\"tag\":\"direct\"}]}";
    /**
     * A tun inbound with auto_route, so starts go to VPNService and need VPN consent.
     */
    private static final String TUN = "{\"inbounds\":[{\"type\":\"tun\",\"tag\":\"tun-in\",\"address\":[\"172.19.0.1/30\"],\"auto_route\":true}],"
            + "\"outbounds\":[{\"type\":\"direct\",\"tag\":\"direct\"}]}";
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
    private final List<ServiceStatus> statuses = new ArrayList<>();

    private MainActivity open(String content) {
        Profile profile = Profiles.create(app, "test", Profile.TYPE_LOCAL, content, "", false, 60);
        Settings.putLong(Settings.SELECTED_PROFILE, profile.id);
        MainActivity activity = main.setup().get();
        // observe delivers the current value at once, which is why the first test expects STOPPED
        // first in the recorded list.
        activity.notificationHelper.observe(status -> {
            statuses.add((ServiceStatus) status);
            return Unit.INSTANCE;
        });
        return activity;
    }

    /**
     * Runs the service the last start asked for, as the system would.
     */
    private Service runStarted() {
        // Takes the next recorded start request off the queue; with none left, the next line
        // throws NullPointerException.
        Intent intent = shadowOf(app).getNextStartedService();
        // Any component other than VPNService is run as ProxyService.
        Class<? extends Service> type = intent.getComponent().getClassName().equals(VPNService.class.getName()) ? VPNService.class : ProxyService.class;
        // Creates the service, then delivers onStartCommand with flags 0 and start id 1.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    private static String dialogMessage() {
        // Reads the message view of the most recent dialog, which is where each refusal's alert
        // shows.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @After
    public void tearDown() {
        // Stops whatever the test left running so the next test begins from STOPPED.
        ServiceController.stop();
        main.pause().stop().destroy();
        // Clears the prepare result that the tun test sets.
        ShadowVpnService.reset();
    }

    @Test
    public void fabTileAndShortcutStartAndStopWithStatusAndLog() {
        MainActivity activity = open(PROXY);
        TileService tile = Robolectric.buildService(TileService.class).create().get();
        // The tile follows the service status only while listening, so it stops listening at the
        // end of the test.
        tile.onStartListening();
        View fab = activity.findViewById(R.id.fab);
        // The click only requests a start; STARTED is reached only after runStarted runs the
        // service.
        fab.performClick();
        assertTrue(runStarted() instanceof ProxyService);
        assertEquals(List.of(ServiceStatus.STOPPED, ServiceStatus.STARTING, ServiceStatus.STARTED), statuses);
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        fab.performClick();
        // The second click stops the service directly, with no service run in between.
        assertEquals(ServiceStatus.STOPPED, activity.notificationHelper.getValue());

        tile.onClick();
        runStarted();
        activity.openLog();
        // Runs the posted main-thread work so the log view holds every message before it is
        // counted.
        ShadowLooper.idleMainLooper();
        RecyclerView log = activity.findViewById(R.id.logView);
        int lines = log.getAdapter().getItemCount();
        assertTrue(activity.pendingMessages.contains("outbound/direct[direct]: ready"));
        // The log view shows exactly one row per pending message.
        assertEquals(activity.pendingMessages.size(), lines);
        tile.onClick();
        assertEquals(ServiceStatus.STOPPED, activity.notificationHelper.getValue());
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        // The first shortcut launch starts the service.
        Robolectric.buildActivity(ShortcutActivity.class).setup();
        runStarted();
        assertEquals(ServiceStatus.STARTED, activity.notificationHelper.getValue());
        // The new run's log has the same row count as the earlier run's log, so the earlier lines
        // were not kept.
        assertEquals("a new start starts the log anew", lines, log.getAdapter().getItemCount());
        // A second shortcut launch stops the running service and finishes at once.
        assertTrue(Robolectric.buildActivity(ShortcutActivity.class).setup().get().isFinishing());
        assertEquals(ServiceStatus.STOPPED, activity.notificationHelper.getValue());
        tile.onStopListening();
    }

    @Test
    public void eachRefusalEndsInItsAlert() {
        MainActivity activity = open("");
        activity.toggleService();
        runStarted();
        // An empty configuration is refused with its own alert and leaves the status STOPPED.
        assertEquals(app.getString(R.string.service_error_empty_configuration), dialogMessage());
        assertEquals(ServiceStatus.STOPPED, activity.notificationHelper.getValue());

        // inbounds given as an object instead of an array; the parse error text mentions the
        // field.
        Profiles.writeContent(Profiles.get(Settings.getLong(Settings.SELECTED_PROFILE, -1)), "{\"inbounds\":{}}");
        activity.toggleService();
        runStarted();
        assertTrue(dialogMessage().contains("inbounds"));

        Profiles.writeContent(Profiles.get(Settings.getLong(Settings.SELECTED_PROFILE, -1)), PROXY);
        shadowOf((NotificationManager) Application.notificationManager.get()).setNotificationsEnabled(false);
        activity.toggleService();
        runStarted();
        // Notifications are enabled again right after the run, so later steps are not refused for
        // this reason.
        shadowOf((NotificationManager) Application.notificationManager.get()).setNotificationsEnabled(true);
        assertEquals(app.getString(R.string.service_error_missing_notification_permission), dialogMessage());

        Profiles.writeContent(Profiles.get(Settings.getLong(Settings.SELECTED_PROFILE, -1)), TUN);
        // A fresh tile starts the tun configuration without the consent step that the tun test
        // performs, which ends in the missing permission alert.
        Robolectric.buildService(TileService.class).create().get().onClick();
        runStarted();
        assertEquals(app.getString(R.string.service_error_missing_permission), dialogMessage());
        assertEquals(ServiceStatus.STOPPED, activity.notificationHelper.getValue());
    }

    /**
     * The device's tun: a file stands in for it.
     */
    @Implements(VpnService.Builder.class)
    public static class ShadowVpnBuilder {
        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            // Returns a read-write descriptor on a new temporary file, so the VPN service gets a
            // real fd.
            return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    @Test
    @Config(shadows = ShadowVpnBuilder.class)
    public void tunConfigurationAsksPermissionAndGoesThroughVpnServiceOpenTun() {
        MainActivity activity = open(TUN);
        activity.toggleService();
        // Toggling first asks for VPN consent through an activity result, and no service start is
        // requested before the answer.
        Intent permission = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNull(shadowOf(app).peekNextStartedService());
        // A null prepare result makes the consent count as already given once RESULT_OK comes
        // back.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(permission, Activity.RESULT_OK, null);
        VPNService service = (VPNService) runStarted();
        assertNotNull(service.vpnHelper.tun);
        // The tun inbound logs the same fd number the service holds.
        assertTrue(activity.pendingMessages.contains("inbound/tun[tun-in]: started, tun fd " + service.vpnHelper.tun.getFd()));
        assertEquals(ServiceStatus.STARTED, activity.notificationHelper.getValue());
    }

    @Test
    public void bootStartsAgainOnlyWhenTheServiceWasRunning() {
        open(PROXY).toggleService();
        // The service is destroyed without a stop request, so the boot receiver starts it again.
        runStarted().onDestroy();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        runStarted();
        ServiceController.stop();
        // After an explicit stop, a boot starts nothing.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
