package unnamed;

/**
 * Performs the back action.
 */
public interface BackRunnable {
    void performBack();
}
