package unnamed;

/**
 * Reads source forward from position.
 */
public final class ReadCursor {
    public int position;
    public final ByteSource source;

    public ReadCursor(int position, ByteSource source) {
        this.position = position;
        this.source = source;
    }

    /**
     * Reads an unsigned LEB128 value (7 bits a byte, low bits first) and moves past it.
     */
    public int readLength() {
        int result = 0;
        int shift = 0;
        int b;
        do {
            b = source.bytes[source.offset + position++];
            result |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return result;
    }
}
