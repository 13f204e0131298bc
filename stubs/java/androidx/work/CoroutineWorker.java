// Stand-in for WorkManager's androidx.work.CoroutineWorker: the served one's suspend doWork(Continuation) can't meet
// the worker's f(cf), so this keeps only what the worker calls: its (Context, WorkerParameters) constructor and the
// work body f, which unnamed.UpdateProfileWork runs on its schedule.
package androidx.work;

import android.content.Context;

import unnamed.cf;

public abstract class CoroutineWorker {
    public CoroutineWorker(Context appContext, WorkerParameters params) {
    }

    public abstract Object f(cf continuation);
}
