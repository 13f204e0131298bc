package unnamed;

/**
 * Bytes read from offset on.
 */
public final class ByteSource {
    public final byte[] bytes;
    public final int offset;

    public ByteSource(byte[] bytes, int offset) {
        this.bytes = bytes;
        this.offset = offset;
    }

    /**
     * The little-endian 32-bit value at position.
     */
    public int readInt(int position) {
        int i = offset + position;
        return (bytes[i] & 255) | (bytes[i + 1] & 255) << 8 | (bytes[i + 2] & 255) << 16 | bytes[i + 3] << 24;
    }
}
