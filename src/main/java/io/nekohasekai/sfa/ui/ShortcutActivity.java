/*
 * Shortcut entry point with no screen of its own: it connects to the service and finishes straight
 * away. When the connector reports the current status, it toggles the service. Log and alert
 * callbacks are ignored.
 */
package io.nekohasekai.sfa.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import java.util.List;

import unnamed.ResultCode;
import unnamed.ServiceConnector;
import unnamed.ServiceController;
import unnamed.ServiceListener;
import unnamed.ServiceStatus;

public final class ShortcutActivity extends Activity implements ServiceListener {

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(215);
    }

    public final ServiceConnector connector = new ServiceConnector(this, this, false);

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connector.connect();
        // finish() only schedules the end; the connection stays open until onDestroy disconnects
        // it, which gives the status callback time to arrive.
        finish();
    }
    @Override public final void onDestroy() {
        connector.disconnect();
        super.onDestroy();
    }

    // MARK: - ServiceListener

    @Override public final void onServiceResetLogs(List profiles) {
    }
    /**
     * Handed the current status once, on connect: toggles the service.
     */
    @Override public final void onServiceStatusChanged(ServiceStatus status) {
        ServiceController.toggle(this);
    }
    @Override public final void onServiceAlert(ResultCode code, String  message) {
    }

    @Override public final void onServiceWriteLog(String    message) {
    }
}
