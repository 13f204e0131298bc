// Stands in for androidx.work.impl.constraints.trackers.ConstraintTracker.
package unnamed;

/**
 * Holds the latest state of a tracked condition.
 */
public final class StateTracker {
    public volatile Object currentState;
}
