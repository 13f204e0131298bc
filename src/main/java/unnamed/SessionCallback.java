package unnamed;

/**
 * Told when a session is configured, fails or closes.
 */
public interface SessionCallback {
    void onConfigured(SessionNode node);

    void onFailed(SessionNode node);

    void onClosed(SessionNode node);
}
