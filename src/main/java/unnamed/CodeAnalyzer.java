package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * The QR scan's frame analyzer: decodes each frame with ZXing, by the QR code reader or, as the vendor analyzer, the multi-format reader.
 */
public final class CodeAnalyzer implements CameraHandle {
    private final Callback successListener;
    private final Callback failureListener;
    private volatile boolean vendor;

    public CodeAnalyzer(Callback successListener, Callback failureListener) {
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void useVendorAnalyzer(boolean on) {
        vendor = on;
    }

    @Override
    public boolean usesVendorAnalyzer() {
        return vendor;
    }

    /**
     * Reports the text of the code in the frame; a frame with no code reports nothing.
     */
    public void analyze(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            String text = vendor ? new MultiFormatReader().decode(image).getText() : new QRCodeReader().decode(image).getText();
            successListener.invoke(text);
        } catch (NotFoundException e) {
            // no code in this frame
        } catch (ReaderException e) {
            failureListener.invoke(e);
        }
    }
}
