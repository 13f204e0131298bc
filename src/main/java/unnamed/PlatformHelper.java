/*
 * Runs the shared lifecycle of the proxy core for a service. start checks that no helper is
 * already active and goes foreground with a notification. It then checks notification permission,
 * a non-blank selected configuration and, for a VpnService, VPN consent, before creating and
 * starting the core. Every failure goes through fail, which clears the user-started flag, raises
 * an alert and calls stop. stop ends the refresh loop, closes the core and the tun descriptor, and
 * leaves the foreground. The remaining methods answer the core's platform queries through system
 * services.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.VpnService;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.format.Formatter;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.ralsavo.dev.R;

import io.nekohasekai.libbox.BoxService;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.WIFIState;
import io.nekohasekai.sfa.Application;
import io.nekohasekai.sfa.ui.MainActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * What both services share: start the core with the selected profile's configuration and show the
 * foreground notification while it runs (its text, the traffic, refreshed each second when the
 * dynamic notification setting is on), stop and release; and the platform work the core asks for.
 * It runs on the main thread and hands status, alerts and log lines to ServiceConnector.
 */
public final class PlatformHelper implements Runnable {
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL = "service";
    /**
     * The helper of the running service, null when none runs.
     */
    public static PlatformHelper running;

    public final Service service;
    public final PlatformInterface platform;
    /**
     * Set only after Libbox.newService succeeds and cleared by stop; run ends the notification
     * loop when it is null.
     */
    public BoxService box;
    /**
     * The tun VPNService opened, closed on stop.
     */
    public ParcelFileDescriptor tun;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NotificationCompat.Builder notification;
    /**
     * Kept so closeDefaultInterfaceMonitor can unregister the same callback.
     */
    private ConnectivityManager.NetworkCallback monitor;

    public PlatformHelper(Service service, PlatformInterface platform) {
        this.service = service;
        this.platform = platform;
    }

    /**
     * The selected profile's configuration, "" when there is none.
     */
    public static String selectedContent() {
        Profile profile = Profiles.get(Settings.getLong(Settings.SELECTED_PROFILE, -1));
        // A read failure wrapped as UncheckedIOException also yields "", which start then rejects
        // as an empty configuration.
        try {
            return profile == null ? "" : Profiles.readContent(profile);
        } catch (UncheckedIOException e) {
            return "";
        }
    }

    public int start() {
        // A second start while a helper is active returns at once; START_NOT_STICKY means the
        // system won't recreate the service after killing it.
        if (running != null) {
            return Service.START_NOT_STICKY;
        }
        // Claimed before any check, so fail's call to stop, which acts only when running == this,
        // can undo a partial start.
        running = this;
        ServiceConnector.resetLog();
        ServiceConnector.setStatus(ServiceStatus.STARTING);
        NotificationManager manager = (NotificationManager) Application.notificationManager.get();
        // Notification channels exist only from Android 8 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        notification = new NotificationCompat.Builder(service, CHANNEL).setSmallIcon(R.drawable.ic_electric_bolt_24)
                .setContentTitle(service.getString(R.string.app_name)).setOngoing(true).setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        // Going foreground before the checks means the failure paths also run as foreground, and
        // stop then removes the notification.
        service.startForeground(NOTIFICATION_ID, notification.build());
        String content = selectedContent();
        if (!manager.areNotificationsEnabled()) {
            return fail(ResultCode.REQUEST_NOTIFICATION_PERMISSION, service.getString(R.string.service_error_missing_notification_permission));
        }
        if (content.isBlank()) {
            return fail(ResultCode.EMPTY_CONFIGURATION, service.getString(R.string.service_error_empty_configuration));
        }
        if (service instanceof VpnService && VpnService.prepare(service) != null) {
            return fail(ResultCode.REQUEST_VPN_PERMISSION, service.getString(R.string.service_error_missing_permission));
        }
        // With per-app proxy off the list is empty; with it on, mode "include" passes it as
        // newService's third argument, and any other mode, including unset "", passes it as the
        // fourth.
        List<String> apps = Settings.getBoolean(Settings.PER_APP_PROXY, false) ? new ArrayList<>(Settings.getStringSet(Settings.PER_APP_PROXY_LIST)) : List.of();
        boolean include = "include".equals(Settings.getString(Settings.PER_APP_PROXY_MODE, ""));
        try {
            box = Libbox.newService(content, platform, include ? apps : List.of(), include ? List.of() : apps);
        } catch (Exception e) {
            return fail(ResultCode.CREATE_SERVICE, e.getMessage());
        }
        try {
            box.start();
        } catch (Exception e) {
            return fail(ResultCode.START_SERVICE, e.getMessage());
        }
        ServiceConnector.setStatus(ServiceStatus.STARTED);
        // Defaults to on; when off, the notification keeps its initial title-only content and run
        // never starts.
        if (Settings.getBoolean(Settings.DYNAMIC_NOTIFICATION, true)) {
            run();
        }
        return Service.START_NOT_STICKY;
    }

    private int fail(ResultCode code, String message) {
        Settings.putBoolean(Settings.STARTED_BY_USER, false);
        ServiceConnector.alert(code, message);
        // stop also removes the notification and stops the service, so callers only need to
        // return.
        stop();
        return Service.START_NOT_STICKY;
    }

    /**
     * Shows the traffic in the notification, again each second while the core runs.
     */
    @Override
    public void run() {
        // box is null after stop, so a stray queued tick does nothing.
        if (box == null) {
            return;
        }
        BoxService.Status status = box.status();
        notification.setContentText(service.getString(R.string.status_uplink) + " " + Formatter.formatFileSize(service, status.uplink) + "/s  "
                + service.getString(R.string.status_downlink) + " " + Formatter.formatFileSize(service, status.downlink) + "/s");
        ((NotificationManager) Application.notificationManager.get()).notify(NOTIFICATION_ID, notification.build());
        handler.postDelayed(this, 1000);
    }

    public void stop() {
        // Only the helper recorded in running may stop; a second call, or a call on another
        // instance, does nothing.
        if (running != this) {
            return;
        }
        ServiceConnector.setStatus(ServiceStatus.STOPPING);
        // The refresh callback is removed before the core closes, so run can't read a closed core.
        handler.removeCallbacks(this);
        if (box != null) {
            box.close();
        }
        box = null;
        try {
            if (tun != null) {
                tun.close();
            }
        } catch (IOException ignored) {
        }
        tun = null;
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
        running = null;
        ServiceConnector.setStatus(ServiceStatus.STOPPED);
        service.stopSelf();
    }

    // The platform work both services do alike.

    public void writeLog(String message) {
        // The core may call from its own threads; lines from those threads are posted, so
        // ServiceConnector.log runs on the main thread either way.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ServiceConnector.log(message);
        } else {
            handler.post(() -> ServiceConnector.log(message));
        }
    }

    public WIFIState readWIFIState() {
        WifiInfo info = ((WifiManager) Application.wifiManager.get()).getConnectionInfo();
        String ssid = info.getSSID();
        // Android wraps a known SSID in double quotes, so "home" becomes home; an SSID lacking
        // either quote is passed as is.
        return new WIFIState(ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid, info.getBSSID());
    }

    /**
     * Before Android 10 the owner of a connection is read from /proc by the core.
     */
    public boolean useProcFS() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public int findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
        return ((ConnectivityManager) Application.connectivityManager.get()).getConnectionOwnerUid(ipProtocol,
                new InetSocketAddress(sourceAddress, sourcePort), new InetSocketAddress(destinationAddress, destinationPort));
    }

    public String packageNameByUid(int uid) {
        String[] packages = ((PackageManager) Application.packageManager.get()).getPackagesForUid(uid);
        // An unknown uid gives ""; when several packages share the uid, only the first is
        // returned.
        return packages == null ? "" : packages[0];
    }

    public int uidByPackageName(String packageName) {
        try {
            return ((PackageManager) Application.packageManager.get()).getApplicationInfo(packageName, 0).uid;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package reaches the core as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        // Only link-property changes of the default network are reported, as its interface name.
        monitor = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties properties) {
                listener.updateDefaultInterface(properties.getInterfaceName());
            }
        };
        ((ConnectivityManager) Application.connectivityManager.get()).registerDefaultNetworkCallback(monitor);
    }

    public void closeDefaultInterfaceMonitor() {
        if (monitor != null) {
            ((ConnectivityManager) Application.connectivityManager.get()).unregisterNetworkCallback(monitor);
        }
        monitor = null;
    }

    /**
     * From Android 11 the core can't list the interfaces itself.
     */
    public boolean usePlatformInterfaceGetter() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public NetworkInterfaceIterator getInterfaces() {
        ConnectivityManager manager = (ConnectivityManager) Application.connectivityManager.get();
        List<String> names = new ArrayList<>();
        // Networks without link properties or an interface name are skipped; the names keep
        // getAllNetworks order.
        for (Network network : manager.getAllNetworks()) {
            LinkProperties properties = manager.getLinkProperties(network);
            if (properties != null && properties.getInterfaceName() != null) {
                names.add(properties.getInterfaceName());
            }
        }
        return new NetworkInterfaceIterator(names.iterator());
    }
}
