package unnamed;

/**
 * Handles a menu selection; returns whether it did.
 */
public interface SelectionHandler {
    boolean handleSelection();
}
