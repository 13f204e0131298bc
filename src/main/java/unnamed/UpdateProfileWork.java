package unnamed;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import io.nekohasekai.sfa.bg.UpdateProfileWork$UpdateTask;

import java.util.concurrent.TimeUnit;

/**
 * Keeps the remote profiles' auto update as one unique periodic work of WorkManager, running
 * UpdateProfileWork$UpdateTask at the smallest interval among the remote profiles with auto update on
 * (at least WorkManager's 15 minutes); with none it is cancelled.
 */
public final class UpdateProfileWork {
    public static final String NAME = "UpdateProfileWork";

    public static void schedule(Context context) {
        long minutes = 0;
        for (Profile profile : Profiles.list()) {
            if (profile.type == Profile.TYPE_REMOTE && profile.autoUpdate && (minutes == 0 || profile.autoUpdateInterval < minutes)) {
                minutes = Math.max(15, profile.autoUpdateInterval);
            }
        }
        WorkManager manager = WorkManager.getInstance(context);
        if (minutes == 0) {
            manager.cancelUniqueWork(NAME);
        } else {
            manager.enqueueUniquePeriodicWork(NAME, ExistingPeriodicWorkPolicy.UPDATE,
                    new PeriodicWorkRequest.Builder(UpdateProfileWork$UpdateTask.class, minutes, TimeUnit.MINUTES).build());
        }
    }
}
