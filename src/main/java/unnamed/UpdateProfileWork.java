package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import io.nekohasekai.sfa.bg.UpdateProfileWork$UpdateTask;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Schedules the remote profiles' auto update: runs UpdateProfileWork$UpdateTask on a timer thread every
 * period, the smallest interval among the remote profiles with auto update on (at least 15 minutes, as
 * WorkManager's periodic work); with none it is cancelled.
 */
public final class UpdateProfileWork {
    /** The period in ms, 0 when nothing is scheduled. */
    public static long period;
    private static Timer timer;

    public static synchronized void schedule(Context context) {
        long next = 0;
        for (Profile profile : Profiles.list()) {
            long interval = Math.max(15, profile.autoUpdateInterval) * 60000L;
            if (profile.type == Profile.TYPE_REMOTE && profile.autoUpdate && (next == 0 || interval < next)) next = interval;
        }
        if (next == period) return;
        if (timer != null) timer.cancel();
        timer = null;
        period = next;
        if (next == 0) return;
        Context app = context.getApplicationContext();
        timer = new Timer("UpdateProfileWork", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                UpdateProfileWork.run(app);
            }
        }, next, next);
    }

    public static Object run(Context context) {
        return new UpdateProfileWork$UpdateTask(context, new WorkerParameters()).f(null);
    }
}
