/*
 * Reads names from the data held by a DexReader: mode 0 serves the string id table and any other
 * mode the type id table. size picks the matching count, and getEntryOffset turns an index into
 * the byte position of its 4-byte id entry. getString resolves that entry in one of two ways. For
 * strings it decodes modified UTF-8 text into a per-thread char buffer. For types it reads a
 * string index and fetches that string from the reader's string list.
 */
package unnamed;

public final class StringPool extends IndexedList
{
	/**
	 * 0 selects the string id table; any other value selects the type id table.
	 */
	public final int mode;
    
    public final DexReader source;
	
	public StringPool(DexReader reader, int n) {
        mode = n;
		source = reader;
	}
	
	@Override
	public final Object get(int i)
	{
        switch (mode) {
            default:
                // getString itself branches on mode, so both tables are served through this one
                // path.
                return getString(i);
        }
	}
    
    @Override
    public final int size()
    {
        switch (mode) {
            case 0:
                return source.stringCount;
            default:
                return source.typeCount;
        }
    }
    
    public final int getEntryOffset(int i)
    {
        switch (mode) {
            case 0:
            // Indices must lie in [0, size()); each entry is 4 bytes, so with stringIdsOffset 112
            // index 3 maps to byte 124.
            if (i < 0 || i >= size())
            {
                throw new IndexOutOfBoundsException(
                    String.format("Invalid string index %d, not in [0, %d)", Integer.valueOf(i), Integer.valueOf(size()))
                );
            }
            return i * 4 + source.stringIdsOffset;
            default:
            if (i < 0 || i >= size())
            {
                throw new IndexOutOfBoundsException(
                    String.format("Invalid type index %d, not in [0, %d)", Integer.valueOf(i), Integer.valueOf(size()))
                );
            }
            return i * 4 + source.typeIdsOffset;
        }
    }
    
    public final String getString(int n)
	{
        switch (mode) {
            case 0: {
                int entryOffset = getEntryOffset(n);
                // The id entry holds the absolute offset of the string data, where a length prefix
                // comes before the encoded bytes.
                int dataOffset = source.ints.readInt(entryOffset);
                ByteSource buffer = source.data;
                buffer.getClass();
                ReadCursor cursor = new ReadCursor(dataOffset, buffer);
                // The length counts decoded chars, not bytes; the loop below runs once per char
                // and consumes one to three bytes each time.
                int length = cursor.readLength();
                int[] unitsRead = new int[1];
                int start = buffer.offset + cursor.position;
                int count = 0;
                ThreadLocal threadLocal = ModifiedUtf8.charBuffer;
                // The per-thread char array is reused across calls and replaced only when it is
                // shorter than this string, so threads do not share one buffer.
                char[] chars = (char[]) threadLocal.get();
                if (chars == null || chars.length < length) {
                    chars = new char[length];
                    threadLocal.set(chars);
                }
                int pos = start;
                // Decode modified UTF-8 (one to three bytes per char) into the per-thread buffer.
                while (length > 0) {
                    byte[] bytes = buffer.bytes;
                    int lead = bytes[pos];
                    int value = lead & 255;
                    switch (value >> 4) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // A raw zero byte is rejected; NUL is accepted only in the two-byte
                            // form handled below.
                            if (value == 0) {
                                ModifiedUtf8.badByte(value, pos);
                                throw null;
                            }
                            chars[count] = (char) value;
                            pos++;
                            break;
                        case 12:
                        case 13:
                            int nextPos = pos + 1;
                            byte next = bytes[nextPos];
                            int nextByte = next & 255;
                            // The second byte must be a continuation byte of the form 10xxxxxx.
                            if ((next & 192) != 128) {
                                ModifiedUtf8.badByte(nextByte, nextPos);
                                throw null;
                            }
                            value = (lead & 31) << 6;
                            int twoByteValue = (next & 63) | value;
                            // Two-byte values 1 to 127 are overlong and rejected, while 0 is
                            // allowed; 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
                            if (twoByteValue != 0 && twoByteValue < 128) {
                                ModifiedUtf8.badByte(nextByte, nextPos);
                                throw null;
                            }
                            chars[count] = (char) twoByteValue;
                            pos += 2;
                            break;
                        
                        case 14:
                            int secondPos = pos + 1;
                            byte second = bytes[secondPos];
                            int secondByte = second & 255;
                            if ((second & 192) != 128) {
                                ModifiedUtf8.badByte(secondByte, secondPos);
                                throw null;
                            }
                            
                            int thirdPos = pos + 2;
                            byte third = bytes[thirdPos];
                            int thirdByte = third & 255;
                            if ((third & 192) != 128) {
                                ModifiedUtf8.badByte(thirdByte, thirdPos);
                                throw null;
                            }
                            
                            int highBits = ((second & 63) << 6) | ((lead & 15) << 12);
                            int threeByteValue = (third & 63) | highBits;
                            // Values under 2048 would fit in two bytes and are rejected; 0xE2 0x82
                            // 0xAC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
                            if (threeByteValue < 2048) {
                                ModifiedUtf8.badByte(thirdByte, thirdPos);
                                throw null;
                            }
                            
                            chars[count] = (char) threeByteValue;
                            pos += 3;
                            break;
                        default:
                            // Lead bytes 0x80 to 0xBF, which are stray continuation bytes, and
                            // 0xF0 and above are reported as bad.
                            ModifiedUtf8.badByte(value, pos);
                            throw null;
                    }
                    count++;
                    length--;
                }
                unitsRead[0] = pos - start;
                // Only the first count chars are used, since the reused buffer may be longer than
                // this string.
                String str = new String(chars, 0, count);
                cursor.position += unitsRead[0];
                return str;
            }
            default: {
                int entryOffset = getEntryOffset(n);
                // A type id entry holds an index into the string table, which source.strings
                // resolves to the name.
                return (String) source.strings.get(source.ints.readInt(entryOffset));
            }
        }
	}
}
