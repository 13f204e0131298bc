/*
 * Runs the libbox core as a plain Android Service, without a tun device. Start and stop go to a
 * PlatformHelper that receives this object for both constructor arguments, and most
 * PlatformInterface callbacks are passed straight on to it. The callbacks that would need VPN
 * rights are answered here instead: openTun always throws, and socket protection is switched off
 * and does nothing. The platform default-interface monitor is still reported as in use and handed
 * to the helper.
 */
package io.nekohasekai.sfa.bg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import unnamed.PlatformHelper;

/**
 * Implements the libbox PlatformInterface, so the libbox core calls back into these methods.
 */
public final class ProxyService extends Service implements PlatformInterface {

    /**
     * Each service instance owns one helper; onStartCommand returns whatever its start returns,
     * and onDestroy stops it before the superclass teardown.
     */
    public final PlatformHelper serviceHelper = new PlatformHelper(this, this);

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(292);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return serviceHelper.start();
    }

    @Override
    public final void onDestroy() {
        serviceHelper.stop();
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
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
        return serviceHelper.readWIFIState();
    }

    @Override
    public final boolean usePlatformAutoDetectInterfaceControl() {
        // false, so the core does not route its sockets through autoDetectInterfaceControl here.
        return false;
    }

    @Override
    public final void autoDetectInterfaceControl(int fd) {
        // Without a tun the core's sockets need no protection.
    }

    @Override
    public final int openTun(TunOptions options) {
        // Every tun request fails with this exception; VPNService's openTun is the one that builds
        // a tun.
        throw new IllegalStateException("a tun inbound needs the VPN service");
    }

    @Override
    public final void writeLog(String message) {
        serviceHelper.writeLog(message);
    }

    @Override
    public final boolean useProcFS() {
        return serviceHelper.useProcFS();
    }

    @Override
    public final int findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
        return serviceHelper.findConnectionOwner(ipProtocol, sourceAddress, sourcePort, destinationAddress, destinationPort);
    }

    @Override
    public final String packageNameByUid(int uid) {
        return serviceHelper.packageNameByUid(uid);
    }

    @Override
    public final int uidByPackageName(String packageName) {
        return serviceHelper.uidByPackageName(packageName);
    }

    @Override
    public final boolean usePlatformDefaultInterfaceMonitor() {
        // true, so the core relies on the start and close monitor methods below to learn the
        // default interface.
        return true;
    }

    @Override
    public final void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        serviceHelper.startDefaultInterfaceMonitor(listener);
    }

    @Override
    public final void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        // The listener is not passed on; the helper closes its monitor with no argument.
        serviceHelper.closeDefaultInterfaceMonitor();
    }

    @Override
    public final boolean usePlatformInterfaceGetter() {
        // Whether the core calls getInterfaces is decided by the helper.
        return serviceHelper.usePlatformInterfaceGetter();
    }

    @Override
    public final NetworkInterfaceIterator getInterfaces() {
        return serviceHelper.getInterfaces();
    }
}
