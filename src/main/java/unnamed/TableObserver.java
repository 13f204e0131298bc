// Stands in for androidx.room.InvalidationTracker.Observer.
package unnamed;

/**
 * An observer of database tables.
 */
public interface TableObserver {
}
