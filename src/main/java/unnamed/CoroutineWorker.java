package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Stands between the app's workers and WorkManager's androidx.work.CoroutineWorker: a worker's
 * body is f, which doWork runs before it answers success.
 */
public abstract class CoroutineWorker extends androidx.work.CoroutineWorker {
    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract Object f(cf continuation);

    @Override
    public final Object doWork(kotlin.coroutines.Continuation<? super Result> continuation) {
        f(null);
        return Result.success();
    }
}
