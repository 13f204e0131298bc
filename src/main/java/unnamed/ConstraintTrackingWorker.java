// Stands in for androidx.work.impl.workers.ConstraintTrackingWorker.
package unnamed;

/**
 * Work that runs while its constraints hold: X is the lock, Y says they no longer hold, Z is the result.
 */
public final class ConstraintTrackingWorker {
    public final Object X = new Object();
    public boolean Y;
    public final SettableResult Z = new SettableResult();
}
