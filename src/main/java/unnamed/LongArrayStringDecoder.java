package unnamed;

/**
 * Holds a string that the app keeps encoded as longs. The encoding is not undone here: toString
 * renders the longs themselves, in hex, joined by dots.
 */
public final class LongArrayStringDecoder {
    public final long[] data;

    public LongArrayStringDecoder(long[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (long value : data) {
            if (builder.length() > 0) {
                builder.append('.');
            }
            builder.append('x').append(Long.toHexString(value));
        }
        return builder.toString();
    }
}
