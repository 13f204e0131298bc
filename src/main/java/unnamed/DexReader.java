/*
 * Reads a dex image's string and type id counts and table offsets as ints at fixed header
 * positions through one ByteSource, then builds a StringPool over this reader.
 */
package unnamed;

/**
 * Reads a dex file's string and type ids from its header.
 */
public final class DexReader {
    public final ByteSource data;
    public final ByteSource ints;
    public final int stringCount;
    public final int stringIdsOffset;
    public final int typeCount;
    public final int typeIdsOffset;
    public final StringPool strings;

    public DexReader(byte[] dex) {
        data = new ByteSource(dex, 0);
        ints = data;
        stringCount = ints.readInt(0x38);
        stringIdsOffset = ints.readInt(0x3C);
        typeCount = ints.readInt(0x40);
        typeIdsOffset = ints.readInt(0x44);
        strings = new StringPool(this, 0);
    }
}
