/*
 * Runs the libbox core inside Android's VpnService. openTun builds a tun interface from the core's
 * TunOptions, stores the descriptor in the helper and returns its number.
 * autoDetectInterfaceControl protects the core's own sockets so they bypass the tun. Start, stop
 * and revocation go to a PlatformHelper. The remaining callbacks are forwarded to the helper, as
 * in ProxyService.
 */
package io.nekohasekai.sfa.bg;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;

import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;

import unnamed.LongArrayStringDecoder;
import unnamed.PlatformHelper;

public final class VPNService extends VpnService implements PlatformInterface {

    public boolean primaryFlag;
    public boolean secondaryFlag;

    /**
     * One helper per service instance; it also receives the ParcelFileDescriptor that openTun
     * creates.
     */
    public final PlatformHelper vpnHelper = new PlatformHelper(this, this);

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(49);
        // The decoded string is discarded.
        new LongArrayStringDecoder(new long[]{-1164545929598853216L, -2451376099196117406L, 2216357498368248209L}).toString();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return vpnHelper.start();
    }

    @Override
    public final void onDestroy() {
        vpnHelper.stop();
        super.onDestroy();
    }

    @Override
    public final void onRevoke() {
        // Called when the system or the user revokes VPN rights; the core is stopped through the
        // same helper as onDestroy.
        vpnHelper.stop();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Uses VpnService's own onBind, which the system needs to manage the VPN.
        return super.onBind(intent);
    }

    @Override
    public final boolean underNetworkExtension() {
        return false;
    }

    @Override
    public final boolean includeAllNetworks() {
        return false;
    }

    @Override
    public final void clearDNSCache() {
        // Android keeps no DNS cache that an app can clear.
    }

    @Override
    public final WIFIState readWIFIState() {
        return vpnHelper.readWIFIState();
    }

    @Override
    public final boolean usePlatformAutoDetectInterfaceControl() {
        // true, so the core passes its socket descriptors to autoDetectInterfaceControl below.
        return true;
    }

    @Override
    public final void autoDetectInterfaceControl(int fd) {
        // Keeps the core's own sockets out of the tun.
        protect(fd);
    }

    @Override
    public final int openTun(TunOptions options) {
        // The session name is the app's name, and the MTU is taken unchanged from the core's
        // options.
        Builder builder = new Builder().setSession(getString(R.string.app_name)).setMtu(options.mtu);
        try {
            // One loop handles both address families; List.of rejects null elements, so both
            // address lists must be non-null.
            for (List<String> addresses : List.of(options.inet4Address, options.inet6Address)) {
                for (String address : addresses) {
                    builder.addAddress(InetAddress.getByName(address.split("/")[0]), Integer.parseInt(address.split("/")[1]));
                }
                if (options.autoRoute && !addresses.isEmpty()) {
                    builder.addRoute(InetAddress.getByName(addresses == options.inet4Address ? "0.0.0.0" : "::"), 0);
                }
            }
            // Android's Builder rejects mixing allowed and disallowed apps in one session, so at
            // most one of these two lists may be non-empty.
            for (String name : options.includePackage) {
                builder.addAllowedApplication(name);
            }
            for (String name : options.excludePackage) {
                builder.addDisallowedApplication(name);
            }
        } catch (IOException | PackageManager.NameNotFoundException e) {
            // Unresolvable addresses, where UnknownHostException is an IOException, and unknown
            // package names both surface as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        // establish returns null when the app does not hold VPN permission.
        ParcelFileDescriptor tun = builder.establish();
        if (tun == null) {
            throw new IllegalStateException(getString(R.string.service_error_missing_permission));
        }
        // The helper holds the ParcelFileDescriptor that owns the tun; the core receives only the
        // raw number from getFd.
        vpnHelper.tun = tun;
        return tun.getFd();
    }

    @Override
    public final void writeLog(String message) {
        vpnHelper.writeLog(message);
    }

    @Override
    public final boolean useProcFS() {
        return vpnHelper.useProcFS();
    }

    @Override
    public final int findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
        return vpnHelper.findConnectionOwner(ipProtocol, sourceAddress, sourcePort, destinationAddress, destinationPort);
    }

    @Override
    public final String packageNameByUid(int uid) {
        return vpnHelper.packageNameByUid(uid);
    }

    @Override
    public final int uidByPackageName(String packageName) {
        return vpnHelper.uidByPackageName(packageName);
    }

    @Override
    public final boolean usePlatformDefaultInterfaceMonitor() {
        return true;
    }

    @Override
    public final void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        vpnHelper.startDefaultInterfaceMonitor(listener);
    }

    @Override
    public final void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        // The listener is not passed on; the helper closes its monitor with no argument.
        vpnHelper.closeDefaultInterfaceMonitor();
    }

    @Override
    public final boolean usePlatformInterfaceGetter() {
        return vpnHelper.usePlatformInterfaceGetter();
    }

    @Override
    public final NetworkInterfaceIterator getInterfaces() {
        return vpnHelper.getInterfaces();
    }
}
