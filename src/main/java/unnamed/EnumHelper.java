/*
 * Static enum helpers: a constant's ordinal and name, and a non-null check that throws
 * NullPointerException without a message.
 */
package unnamed;

import java.util.Objects;

public final class EnumHelper {

    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }

    public static String nameOf(Enum<?> value) {
        return value.name();
    }

    public static void checkValue(Object value) {
        Objects.requireNonNull(value);
    }
}
