// Stands in for androidx.room.MultiInstanceInvalidationClient.
package unnamed;

/**
 * Receives table invalidations from other instances and hands them to its tracker.
 */
public final class InvalidationClient {
    public final TableTracker tracker;

    public InvalidationClient(TableTracker tracker) {
        this.tracker = tracker;
    }
}
