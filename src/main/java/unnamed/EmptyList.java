// Stands in for kotlin.collections.EmptyList.
package unnamed;

import java.util.AbstractList;

/**
 * The one shared empty list; it can't be changed.
 */
public final class EmptyList extends AbstractList<Object> {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
