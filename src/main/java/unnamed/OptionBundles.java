/*
 * Holds one shared OptionBundle with no options, backed by an immutable empty map.
 */
package unnamed;

import java.util.Collections;

public final class OptionBundles {
    public static final OptionBundle EMPTY = new OptionBundle(Collections.emptyMap());
}
