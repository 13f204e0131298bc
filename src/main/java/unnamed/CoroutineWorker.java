// Stands in for androidx.work.CoroutineWorker, which it extends: doWork runs the worker's body f, then answers success.
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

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
