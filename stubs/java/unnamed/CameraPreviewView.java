// Stand-in for the camera library's preview view (the device camera is not rebuilt): shows the
// frames it is given as its background.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.function.Consumer;

public class CameraPreviewView extends FrameLayout {
    public CameraPreviewView(Context context) {
        super(context);
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Consumer<Bitmap> getSurfaceProvider() {
        return frame -> setBackground(frame == null ? null : new BitmapDrawable(getResources(), frame));
    }
}
