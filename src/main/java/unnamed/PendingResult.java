package unnamed;

/**
 * A result completed once from outside; complete tells whether this call completed it.
 */
public interface PendingResult {
    boolean complete(Object value);
}
