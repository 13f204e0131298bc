package unnamed;

import java.util.AbstractList;

/**
 * A read-only list whose items are computed from their index.
 */
public abstract class IndexedList extends AbstractList {
}
