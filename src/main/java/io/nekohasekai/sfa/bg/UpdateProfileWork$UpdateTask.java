package io.nekohasekai.sfa.bg;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import unnamed.cf;

public final class UpdateProfileWork$UpdateTask extends CoroutineWorker {

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(260);
    }

    @Override
    public final native Object f(cf continuation);

    /**
     * WorkManager's default factory builds workers reflectively through this two-argument
     * constructor, so its signature must stay as is.
     */
    public UpdateProfileWork$UpdateTask(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }
}
