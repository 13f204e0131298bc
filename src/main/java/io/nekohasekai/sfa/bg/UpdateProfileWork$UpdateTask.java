package io.nekohasekai.sfa.bg;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import java.io.IOException;

import kotlin.coroutines.Continuation;

import unnamed.Profile;
import unnamed.Profiles;

public final class UpdateProfileWork$UpdateTask extends CoroutineWorker {

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(260);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        long now = System.currentTimeMillis();
        for (Profile profile : Profiles.list()) {
            if (profile.type != Profile.TYPE_REMOTE || !profile.autoUpdate || now - profile.lastUpdated < profile.autoUpdateInterval * 60000L) {
                continue;
            }
            try {
                Profiles.updateRemote(profile);
            } catch (IOException e) {
                Log.w("UpdateProfileWork", "update " + profile.name + " failed", e);
            }
        }
        return Result.success();
    }

    /**
     * WorkManager's default factory builds workers reflectively through this two-argument
     * constructor, so its signature must stay as is.
     */
    public UpdateProfileWork$UpdateTask(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }
}
