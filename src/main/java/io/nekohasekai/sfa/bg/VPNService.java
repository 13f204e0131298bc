package io.nekohasekai.sfa.bg;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import unnamed.LongArrayStringDecoder;
import unnamed.PlatformHelper;

public final class VPNService extends VpnService implements PlatformInterface {

    /**
     * Both flags start false. No Java code in this class assigns either of them.
     */
    public boolean primaryFlag;
    public boolean secondaryFlag;

    /**
     * Created in the constructor with this service as both arguments, so it exists before
     * onStartCommand or onRevoke can run.
     */
    public final PlatformHelper vpnHelper = new PlatformHelper(this, this);

    static {
        // Runs once when the class loads, before the decoder below and before any native instance
        // method.
        AzzPhucProtectedNativeApplication.AzzPhucNative1(49);
        // The decoded string is discarded.
        new LongArrayStringDecoder(new long[]{-1164545929598853216L, -2451376099196117406L, 2216357498368248209L}).toString();
    }

    @Override
    public final native int onStartCommand(Intent intent, int flags, int startId);

    @Override
    public final native void onDestroy();

    /**
     * The system calls this when VPN permission is revoked or another VPN takes over. Overriding
     * it replaces the framework's default handling.
     */
    @Override
    public final native void onRevoke();

    @Override
    public final native IBinder onBind(Intent intent);

    @Override
    public final native boolean underNetworkExtension();

    @Override
    public final native boolean includeAllNetworks();

    @Override
    public final native void clearDNSCache();

    @Override
    public final native WIFIState readWIFIState();

    @Override
    public final native boolean usePlatformAutoDetectInterfaceControl();

    @Override
    public final native void autoDetectInterfaceControl(int fd);

    @Override
    public final native int openTun(TunOptions options);

    @Override
    public final native void writeLog(String message);

    @Override
    public final native boolean useProcFS();

    @Override
    public final native int findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort);

    @Override
    public final native String packageNameByUid(int uid);

    @Override
    public final native int uidByPackageName(String packageName);

    @Override
    public final native boolean usePlatformDefaultInterfaceMonitor();

    @Override
    public final native void startDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    @Override
    public final native void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    @Override
    public final native boolean usePlatformInterfaceGetter();

    @Override
    public final native NetworkInterfaceIterator getInterfaces();
}
