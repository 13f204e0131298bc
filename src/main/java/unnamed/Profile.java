package unnamed;

/**
 * A saved profile: its configuration text is kept in the file at path.
 */
public final class Profile {
    public static final int TYPE_LOCAL = 0;
    public static final int TYPE_REMOTE = 1;

    public long id;
    public long userOrder;
    public String name = "";
    public int type = TYPE_LOCAL;
    public String path = "";
    public String remoteURL = "";
    public boolean autoUpdate;
    public int autoUpdateInterval = 60;
    public long lastUpdated;
}
