package io.nekohasekai.sfa.bg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import unnamed.ServiceController;
import unnamed.Settings;

public final class BootReceiver extends BroadcastReceiver {

    static {
        // Runs once when the class loads, before onReceive can be dispatched to any instance.
        AzzPhucProtectedNativeApplication.AzzPhucNative1(274);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // After boot or an app update: starts again only if the user had left the service running.
        if (Settings.getBoolean(Settings.STARTED_BY_USER, false)) {
            ServiceController.start(context);
        }
    }
}
