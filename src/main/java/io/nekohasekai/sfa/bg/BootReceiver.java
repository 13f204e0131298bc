package io.nekohasekai.sfa.bg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

public final class BootReceiver extends BroadcastReceiver {

    static {
        // Runs once when the class loads, before onReceive can be dispatched to any instance.
        AzzPhucProtectedNativeApplication.AzzPhucNative1(274);
    }

    @Override
    public final native void onReceive(Context context, Intent intent);
}
