// Stands in for androidx.room.InvalidationTracker.
package unnamed;

/**
 * Keeps the observers of database tables; the map is also the lock for walking them.
 */
public final class TableTracker {
    public final ObserverMap observers = new ObserverMap();
}
