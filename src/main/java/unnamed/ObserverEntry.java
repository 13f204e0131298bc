// Stands in for androidx.room.InvalidationTracker.ObserverWrapper.
package unnamed;

/**
 * What a TableTracker keeps for one observer.
 */
public final class ObserverEntry {
}
