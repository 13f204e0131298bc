// Stand-in for the camera library's camera selector (the device camera is not rebuilt).
package unnamed;

public final class CameraChoice {
    public static final CameraChoice DEFAULT = new CameraChoice(false);
    public static final CameraChoice FRONT = new CameraChoice(true);
    public final boolean front;

    private CameraChoice(boolean front) {
        this.front = front;
    }
}
