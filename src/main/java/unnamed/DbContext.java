package unnamed;

/**
 * The database a session works in.
 */
public final class DbContext {
}
