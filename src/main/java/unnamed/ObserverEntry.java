// Stands in for androidx.room.InvalidationTracker.ObserverWrapper.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a TableTracker keeps for one observer: the observer and the tables it watches.
 */
public final class ObserverEntry {
    public final TableObserver observer;
    public final String[] tableNames;

    public ObserverEntry(TableObserver observer, String[] tableNames) {
        this.observer = observer;
        this.tableNames = tableNames;
    }

    /**
     * Tells the observer of the watched tables among the changed ones (names match ignoring case),
     * if there are any.
     */
    public void notifyByTableNames(String[] tables) {
        Set<String> invalidated = new LinkedHashSet<>();
        for (String table : tables) {
            for (String name : tableNames) {
                if (name.equalsIgnoreCase(table)) {
                    invalidated.add(name);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
