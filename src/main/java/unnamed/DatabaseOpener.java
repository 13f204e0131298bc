package unnamed;

/**
 * A database's schema: its version and the statements that create its tables.
 */
public final class DatabaseOpener {
    public final int version;
    public final String[] createStatements;

    public DatabaseOpener(int version, String... createStatements) {
        this.version = version;
        this.createStatements = createStatements;
    }
}
