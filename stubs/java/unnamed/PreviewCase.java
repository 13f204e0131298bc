// Stand-in for the camera library's preview use case (the device camera is not rebuilt): shows each
// frame through its surface provider, on its surface executor.
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PreviewCase extends CameraUseCase {
    public static final Executor DEFAULT_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);
    public Executor surfaceExecutor;
    private Consumer<Bitmap> surfaceProvider;

    public PreviewCase(PreviewConfig config) {
    }

    public void setSurfaceProvider(Consumer<Bitmap> surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    void onFrame(Bitmap frame) {
        if (surfaceProvider != null) {
            surfaceExecutor.execute(() -> surfaceProvider.accept(frame));
        }
    }
}
