// Stands in for androidx.camera.camera2.internal.CaptureSession.State.
package unnamed;

/**
 * The states of a capture session, in order.
 */
public enum SessionState {
    UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
}
