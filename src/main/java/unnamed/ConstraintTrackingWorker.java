// Stands in for androidx.work.impl.workers.ConstraintTrackingWorker.
package unnamed;

/**
 * Work that runs while its constraints hold: lock guards areConstraintsUnmet, which says they no
 * longer hold, and future is the result.
 */
public final class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public final SettableResult future = new SettableResult();
}
