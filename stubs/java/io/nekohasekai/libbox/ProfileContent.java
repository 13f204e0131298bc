package io.nekohasekai.libbox;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the proxy core's profile file (the core library is not available); the format is
 * this stand-in's own. Written big-endian as by DataOutputStream: the 4 ASCII bytes "PRF1", then
 * name, type (int), config, remotePath, autoUpdate (boolean byte), autoUpdateInterval (int),
 * lastUpdated (long, ms); each string is an int byte count followed by its UTF-8 bytes.
 */
public final class ProfileContent {
    private static final int MAGIC = 0x50524631;

    public String name = "";
    public int type;
    public String config = "";
    public String remotePath = "";
    public boolean autoUpdate;
    public int autoUpdateInterval;
    public long lastUpdated;

    public byte[] encode() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(MAGIC);
            write(out, name);
            out.writeInt(type);
            write(out, config);
            write(out, remotePath);
            out.writeBoolean(autoUpdate);
            out.writeInt(autoUpdateInterval);
            out.writeLong(lastUpdated);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static ProfileContent decode(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        if (in.readInt() != MAGIC) {
            throw new IOException("not a profile file");
        }
        ProfileContent content = new ProfileContent();
        content.name = read(in);
        content.type = in.readInt();
        content.config = read(in);
        content.remotePath = read(in);
        content.autoUpdate = in.readBoolean();
        content.autoUpdateInterval = in.readInt();
        content.lastUpdated = in.readLong();
        return content;
    }

    private static void write(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static String read(DataInputStream in) throws IOException {
        return new String(in.readNBytes(in.readInt()), StandardCharsets.UTF_8);
    }
}
