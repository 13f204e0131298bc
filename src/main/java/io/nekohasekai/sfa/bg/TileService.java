package io.nekohasekai.sfa.bg;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import java.util.List;

import unnamed.ServiceListener;
import unnamed.ServiceStatus;
import unnamed.ResultCode;
import unnamed.TileHelper;

public final class TileService extends android.service.quicksettings.TileService implements ServiceListener {

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(28);
    }

    @Override
    public final native void onStartListening();

    /**
     * Declared after onStartListening but still initialized in the constructor, so it exists
     * before any tile callback runs. This instance is passed as both listener and context.
     */
    public final TileHelper tileHelper = new TileHelper(this, this, true);

    @Override
    public final native void d(ServiceStatus status);

    @Override
    public final native void c(ResultCode alertType, String alertMessage);

    @Override
    public final native void a(List profiles);

    @Override
    public final native void b(String message);

    @Override
    public final native void onStopListening();

    @Override
    public final native void onClick();
}
