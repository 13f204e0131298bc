/*
 * Runs process-wide setup for the app. When the class loads, the static block builds seven
 * DatabaseProvider fields, each from its own DatabaseKey constant, before any instance exists. The
 * framework then calls attachBaseContext, which publishes the instance in a static field, and
 * onCreate, which opens the default MMKV store and starts WorkManager.
 */
package io.nekohasekai.sfa;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.tencent.mmkv.MMKV;

import unnamed.DatabaseKey;
import unnamed.DatabaseProvider;

public final class Application extends android.app.Application {

    /**
     * Null until attachBaseContext runs; set before onCreate.
     */
    public static Application instance;

    /**
     * Null until onCreate has run, so code that runs earlier in the process cannot use it.
     */
    public static MMKV mmkv;

    public static final DatabaseProvider profileDatabase;
    public static final DatabaseProvider settingsDatabase;
    public static final DatabaseProvider notificationManager;
    public static final DatabaseProvider connectivityManager;
    public static final DatabaseProvider packageManager;
    public static final DatabaseProvider powerManager;
    public static final DatabaseProvider wifiManager;

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(208);
        profileDatabase = new DatabaseProvider(DatabaseKey.WRAPPER_U);
        settingsDatabase = new DatabaseProvider(DatabaseKey.WRAPPER_V);
        notificationManager = new DatabaseProvider(DatabaseKey.WRAPPER_W);
        connectivityManager = new DatabaseProvider(DatabaseKey.WRAPPER_X);
        packageManager = new DatabaseProvider(DatabaseKey.WRAPPER_Y);
        powerManager = new DatabaseProvider(DatabaseKey.WRAPPER_Z);
        wifiManager = new DatabaseProvider(DatabaseKey.WRAPPER_A0);
    }

    /**
     * The framework calls attachBaseContext before onCreate, so
     * any setup done there is in place when onCreate starts.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // MMKV.initialize has to come before defaultMMKV, so these two lines stay in this order.
        MMKV.initialize(this);
        mmkv = MMKV.defaultMMKV();
        // Library manifests aren't merged, so the app initializes WorkManager itself, once per process.
        if (!WorkManager.isInitialized()) {
            // WorkManager.initialize throws if it is called a second time, so the isInitialized
            // check guards it.
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
    }
}
