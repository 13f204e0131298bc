package unnamed;

/**
 * Another name for Continuation.
 */
public interface cf extends Continuation {
}
