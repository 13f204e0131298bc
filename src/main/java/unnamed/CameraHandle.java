package unnamed;

/**
 * The QR scan screen's analyzer, as it holds it: picks the decoder.
 */
public interface CameraHandle {
    void useVendorAnalyzer(boolean on);

    boolean usesVendorAnalyzer();
}
