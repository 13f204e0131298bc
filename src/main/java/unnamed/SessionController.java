// Stands in for androidx.camera.camera2.internal.CaptureSession.
package unnamed;

/**
 * A capture session's state, guarded by lock.
 */
public final class SessionController {
    public final Object lock = new Object();
    public final SessionOpener tracker;
    public SessionState state;

    public SessionController(SessionOpener tracker, SessionState state) {
        this.tracker = tracker;
        this.state = state;
    }

    public void release() {
        state = SessionState.RELEASED;
    }
}
