// Stands in for androidx.camera.core.impl.Quirks.
package unnamed;

import java.util.ArrayList;

/**
 * The quirks that apply; get returns the first of a type, or null.
 */
public final class QuirkSet {
    public final ArrayList<Object> quirks = new ArrayList<>();

    public Object get(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
