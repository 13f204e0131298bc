// Stand-in for the camera library's use case (the device camera is not rebuilt): takes the frames
// of the camera it is bound to.
package unnamed;

import android.graphics.Bitmap;

public abstract class CameraUseCase {
    /**
     * A frame of the bound camera, or null when it is unbound.
     */
    abstract void onFrame(Bitmap frame);
}
