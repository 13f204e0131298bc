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
 * Implements the libbox PlatformInterface, so the libbox core calls back into these methods. Every
 * body is native.
 */
public final class ProxyService extends Service implements PlatformInterface {

    /**
     * Field initializers run in the constructor, before onCreate or onStartCommand. This service
     * is passed as both arguments.
     */
    public final PlatformHelper serviceHelper = new PlatformHelper(this, this);

    static {
        // Runs once when the class loads, ahead of any native instance method.
        AzzPhucProtectedNativeApplication.AzzPhucNative1(292);
    }

    @Override
    public final native int onStartCommand(Intent intent, int flags, int startId);

    @Override
    public final native void onDestroy();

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
