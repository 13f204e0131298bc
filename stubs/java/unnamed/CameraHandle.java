// Stand-in for the camera library's analyzer, as the QR scan screen holds it: picks the decoder.
package unnamed;

public interface CameraHandle {
    void useVendorAnalyzer(boolean on);

    boolean usesVendorAnalyzer();
}
