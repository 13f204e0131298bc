package unnamed;

/**
 * List view over the reader. Mode 0 exposes string ids; any other mode exposes type ids, which
 * resolve through the string list.
 */
public final class StringPool extends IndexedList
{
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
    
    /**
     * Each id entry is 4 bytes wide, e.g. index 3 with a table at 0x70 gives 0x70 + 12 = 0x7C. The
     * index is checked first, so a negative or too-large index throws before any read.
     */
    public final int getEntryOffset(int i)
    {
        switch (mode) {
            case 0:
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
                int dataOffset = source.ints.readInt(entryOffset);
                ByteSource buffer = source.data;
                buffer.getClass();
                ReadCursor cursor = new ReadCursor(dataOffset, buffer);
                // This length counts chars, not bytes: the loop below runs once per char.
                int length = cursor.readLength();
                int[] unitsRead = new int[1];
                int i = buffer.offset + cursor.position;
                int i2 = 0;
                ThreadLocal threadLocal = ModifiedUtf8.charBuffer;
                char[] chars = (char[]) threadLocal.get();
                // The buffer is reused per thread and replaced only when it is shorter than
                // needed, so concurrent callers never share one.
                if (chars == null || chars.length < length) {
                    chars = new char[length];
                    threadLocal.set(chars);
                }
                int i3 = i;
                // Decode modified UTF-8 (one to three bytes per char) into the per-thread buffer.
                while (length > 0) {
                    byte[] bArr = buffer.bytes;
                    int i4 = bArr[i3];
                    int i5 = i4 & 255;
                    switch (i5 >> 4) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // A raw zero byte is rejected; modified UTF-8 writes NUL only as the
                            // two bytes C0 80.
                            if (i5 == 0) {
                                ModifiedUtf8.badByte(i5, i3);
                                throw null;
                            }
                            chars[i2] = (char) i5;
                            i3++;
                            break;
                        case 12:
                        case 13:
                            int i7 = i3 + 1;
                            byte b = bArr[i7];
                            int i8 = b & 255;
                            if ((b & 192) != 128) {
                                ModifiedUtf8.badByte(i8, i7);
                                throw null;
                            }
                            i5 = (i4 & 31) << 6;
                            int i9 = (b & 63) | i5;
                            // Two-byte values below 128 are overlong and rejected, except 0 (the
                            // NUL form). Example: C3 A9 gives (3 << 6) | 0x29 = 0xE9.
                            if (i9 != 0 && i9 < 128) {
                                ModifiedUtf8.badByte(i8, i7);
                                throw null;
                            }
                            chars[i2] = (char) i9;
                            i3 += 2;
                            break;
                        
                        case 14:
                            int b2 = i3 + 1;
                            byte b3 = bArr[b2];
                            int b4 = b3 & 255;
                            if ((b3 & 192) != 128) {
                                ModifiedUtf8.badByte(b4, b2);
                                throw null;
                            }
                            
                            int b5 = i3 + 2;
                            byte b6 = bArr[b5];
                            int b7 = b6 & 255;
                            if ((b6 & 192) != 128) {
                                ModifiedUtf8.badByte(b7, b5);
                                throw null;
                            }
                            
                            int i10 = ((b3 & 63) << 6) | ((i4 & 15) << 12);
                            int i11 = (b6 & 63) | i10;
                            // Three-byte values below 0x800 would fit in fewer bytes, so they are
                            // rejected as overlong.
                            if (i11 < 2048) {
                                ModifiedUtf8.badByte(b7, b5);
                                throw null;
                            }
                            
                            chars[i2] = (char) i11;
                            i3 += 3;
                            break;
                        // Continuation bytes (80-BF) and lead bytes F0-FF fail here. There are no
                        // four-byte forms, so chars outside the BMP must arrive as surrogate
                        // pairs.
                        default:
                            ModifiedUtf8.badByte(i5, i3);
                            throw null;
                    }
                    i2++;
                    length--;
                }
                unitsRead[0] = i3 - i;
                String str = new String(chars, 0, i2);
                // The cursor advances by bytes consumed, which can exceed the char count.
                cursor.position += unitsRead[0];
                return str;
            }
            default: {
                int entryOffset = getEntryOffset(n);
                // A type id entry holds a string index, which is resolved through the reader's
                // string list.
                return (String) source.strings.get(source.ints.readInt(entryOffset));
            }
        }
	}
}
