package unnamed;

/**
 * Handles a back press.
 */
public interface BackHandler {
    void handleBack();
}
