// Stands in for androidx.work.ListenableWorker.Result.Retry.
package unnamed;

/**
 * The outcome of work that should run again later.
 */
public final class RetryOutcome {
}
