package unnamed;

import java.util.List;

public final class SessionDispatcher {

    /**
     * Tells each callback that node is configured.
     */
    public static void forward(List<SessionCallback> callbacks, SessionNode node) {
        for (SessionCallback callback : callbacks) {
            callback.onConfigured(node);
        }
    }
}
