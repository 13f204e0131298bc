package io.nekohasekai.sfa.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import java.util.List;

import unnamed.ResultCode;
import unnamed.ServiceConnector;
import unnamed.ServiceListener;
import unnamed.ServiceStatus;

/**
 * A plain Activity, not an AbstractActivity, that still receives all four service callbacks.
 */
public final class ShortcutActivity extends Activity implements ServiceListener {

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(215);
    }

    /**
     * Holds this activity in both of its first two slots. It passes false where MainActivity
     * passes true.
     */
    public final ServiceConnector connector = new ServiceConnector(this, this, false);

    @Override public final native void onCreate(Bundle savedInstanceState);
    @Override public final native void onDestroy();

    // MARK: - ServiceListener

    @Override public final native void a(List profiles);
    @Override public final native void d(ServiceStatus status);
    @Override public final native void c(ResultCode code, String  message);

    @Override public final native void b(String    message);
}
