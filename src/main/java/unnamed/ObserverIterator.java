/*
 * Delegates hasNext and next to the wrapped iterator; remove is not overridden, so it throws
 * UnsupportedOperationException, as Iterator's default does.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks the (observer, entry) pairs of an ObserverMap.
 */
public final class ObserverIterator implements Iterator {
    public final Iterator entries;

    public ObserverIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
