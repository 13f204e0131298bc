// Stand-in for the camera library's bound camera, as the QR scan screen holds it.
package unnamed;

public interface ScanConfig {
    void enableTorch(boolean on);

    boolean isTorchOn();

    CameraChoice getChoice();
}
