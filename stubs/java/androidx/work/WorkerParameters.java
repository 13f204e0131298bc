// Stand-in for WorkManager's androidx.work.WorkerParameters (see CoroutineWorker): the worker only passes it on.
package androidx.work;

public final class WorkerParameters {
}
