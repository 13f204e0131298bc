// Stands in for androidx.room.InvalidationTracker.Observer.
package unnamed;

import java.util.Set;

/**
 * An observer of database tables.
 */
public interface TableObserver {
    /**
     * Called with those of the observed tables that changed.
     */
    void onInvalidated(Set<String> tables);
}
