package unnamed;

/** What a TableTracker keeps for one observer. */
public final class ObserverEntry {
}
