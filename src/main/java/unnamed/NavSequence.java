// Stands in for kotlin.sequences.GeneratorSequence.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The values from seed on, each made by next from the one before, up to the first null.
 */
public final class NavSequence implements Iterable {
    public final Object seed;
    public final Callback next;

    public NavSequence(Object seed, Callback next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            Object current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                current = next.invoke(value);
                return value;
            }
        };
    }
}
