package unnamed;

/**
 * A database session; attach ties it to a transaction (null for none).
 */
public interface DbSession {
    void attach(Object transaction);
}
