// Stands in for androidx.arch.core.internal.SafeIterableMap.
package unnamed;

import java.util.LinkedHashMap;

/**
 * Table observers with their entries, walked in the order they were added.
 */
public final class ObserverMap extends LinkedHashMap<TableObserver, ObserverEntry> {

    public ObserverIterator iterator() {
        return new ObserverIterator(entrySet().iterator());
    }
}
