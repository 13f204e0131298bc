package unnamed;

/**
 * A session that tells its listener when it fails or closes.
 */
public final class SessionNode {
    public SessionCallback listener;
    public boolean closed;

    public void closeSession() {
        closed = true;
    }

    public void onFailed(SessionNode node) {
        listener.onFailed(node);
    }

    public void onClosed(SessionNode node) {
        listener.onClosed(node);
    }
}
