package unnamed;

import java.util.HashMap;

/**
 * The string results a fragment hands back, by key.
 */
public final class FragmentResultSetter {
    public final HashMap<Integer, String> strings = new HashMap<>();

    public void setString(int key, String value) {
        strings.put(key, value);
    }
}
