// Stands in for androidx.work.impl.WorkerWrapper.
package unnamed;

/**
 * Runs one piece of work; resultFuture holds its outcome.
 */
public final class WorkRunner {
    public final SettableResult resultFuture = new SettableResult();
}
