package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.sfa.bg.ProxyService;
import io.nekohasekai.sfa.bg.VPNService;

/**
 * Starts and stops the service as the user asks: from MainActivity, the tile, the shortcut, and again after boot.
 */
public final class ServiceController {

    /**
     * Starts VPNService when the selected profile's configuration has a tun inbound, else ProxyService.
     */
    public static void start(Context context) {
        Settings.putBoolean(Settings.STARTED_BY_USER, true);
        Class<?> type = Libbox.needTun(PlatformHelper.selectedContent()) ? VPNService.class : ProxyService.class;
        ContextCompat.startForegroundService(context, new Intent(context, type));
    }

    public static void stop() {
        Settings.putBoolean(Settings.STARTED_BY_USER, false);
        if (PlatformHelper.running != null) {
            PlatformHelper.running.stop();
        }
    }

    /**
     * Stops a started service and starts a stopped one; does nothing while it starts or stops.
     */
    public static void toggle(Context context) {
        if (ServiceConnector.status == ServiceStatus.STARTED) {
            stop();
        } else if (ServiceConnector.status == ServiceStatus.STOPPED) {
            start(context);
        }
    }
}
