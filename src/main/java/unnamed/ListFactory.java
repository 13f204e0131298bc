package unnamed;

import java.util.List;

/**
 * Fixed lists of the values given.
 */
public class ListFactory {
    public static List<String> listOf(String[] values) {
        return List.of(values);
    }

    public static List<String> listOfOne(String value) {
        return List.of(value);
    }
}
