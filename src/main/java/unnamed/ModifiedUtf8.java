package unnamed;

/**
 * Support for decoding modified UTF-8, as dex files store their strings.
 */
public final class ModifiedUtf8 {
    public static final ThreadLocal<char[]> charBuffer = new ThreadLocal<>();

    public static void badByte(int value, int offset) {
        throw new IllegalArgumentException(String.format("Bad byte 0x%02x at offset %d", value, offset));
    }
}
