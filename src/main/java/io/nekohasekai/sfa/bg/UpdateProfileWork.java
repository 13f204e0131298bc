/*
 * Keeps one periodic background job that refreshes remote profiles on their own schedules.
 * schedule reads every profile, picks the job's period and either replaces the job under NAME or
 * cancels it. On each run, UpdateTask checks every remote auto-update profile against its own
 * interval and refreshes only those that are due.
 */
package io.nekohasekai.sfa.bg;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import unnamed.Profile;
import unnamed.Profiles;

/**
 * Keeps the remote profiles' auto update as one unique periodic work of WorkManager, running
 * UpdateTask at the smallest interval among the remote profiles with auto update on (at least
 * WorkManager's 15 minutes); with none it is cancelled.
 */
public final class UpdateProfileWork {
    public static final String NAME = "UpdateProfileWork";

    public static void schedule(Context context) {
        long minutes = 0;
        for (Profile profile : Profiles.list()) {
            // minutes == 0 means no profile has matched yet. The test uses the raw interval, but
            // the stored value is raised to at least 15: intervals 10 then 30 give 15, since 30 <
            // 15 is false.
            if (profile.type == Profile.TYPE_REMOTE && profile.autoUpdate && (minutes == 0 || profile.autoUpdateInterval < minutes)) {
                minutes = Math.max(15, profile.autoUpdateInterval);
            }
        }
        WorkManager manager = WorkManager.getInstance(context);
        if (minutes == 0) {
            manager.cancelUniqueWork(NAME);
        } else {
            // UPDATE changes the period of the existing work with this name instead of adding a
            // second job.
            manager.enqueueUniquePeriodicWork(NAME, ExistingPeriodicWorkPolicy.UPDATE,
                    new PeriodicWorkRequest.Builder(UpdateTask.class, minutes, TimeUnit.MINUTES).build());
        }
    }

    public static final class UpdateTask extends CoroutineWorker {

        static {
            AzzPhucProtectedNativeApplication.AzzPhucNative1(260);
        }

        @Override
        public final Object doWork(Continuation continuation) {
            long now = System.currentTimeMillis();
            for (Profile profile : Profiles.list()) {
                // The job runs at the shortest interval, so longer intervals wait here until due:
                // with a 60-minute interval and an update 45 minutes ago, 2,700,000 < 3,600,000
                // ms, so the profile is skipped.
                if (profile.type != Profile.TYPE_REMOTE || !profile.autoUpdate || now - profile.lastUpdated < profile.autoUpdateInterval * DateUtils.MINUTE_IN_MILLIS) {
                    continue;
                }
                try {
                    Profiles.updateRemote(profile);
                } catch (IOException e) {
                    // Each failure is only logged, so the remaining profiles still update.
                    Log.w("UpdateProfileWork", "update " + profile.name + " failed", e);
                }
            }
            return Result.success();
        }

        public UpdateTask(Context appContext, WorkerParameters params) {
            super(appContext, params);
        }
    }
}
