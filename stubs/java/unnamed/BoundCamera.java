// Stand-in for the camera library's bound camera (the device camera is not rebuilt): the chosen
// camera and its torch.
package unnamed;

public final class BoundCamera implements ScanConfig {
    private final CameraChoice choice;
    private boolean torch;

    public BoundCamera(CameraChoice choice) {
        this.choice = choice;
    }

    @Override
    public void enableTorch(boolean on) {
        torch = on;
    }

    @Override
    public boolean isTorchOn() {
        return torch;
    }

    @Override
    public CameraChoice getChoice() {
        return choice;
    }
}
