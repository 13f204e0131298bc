// Stand-in for the camera library's camera provider: the device camera is not rebuilt, so its frames
// come from a picture file, given by the "frames" extra of the binding activity's intent or, absent
// that, by the system property "camera.frames". Binding reads the picture and hands it to each bound
// use case once; a picture that can't be read fails the binding.
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LifecycleOwner;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class CameraBinder {
    private final List<CameraUseCase> bound = new ArrayList<>();

    public static ListenableResult getInstance() {
        SettableResult result = new SettableResult();
        result.set(new CameraBinder());
        return result;
    }

    public void unbindAll() {
        for (CameraUseCase useCase : bound) {
            useCase.onFrame(null);
        }
        bound.clear();
    }

    public BoundCamera bindToLifecycle(LifecycleOwner owner, CameraChoice choice, CameraUseCase... useCases) throws IOException {
        String path = owner instanceof Activity ? ((Activity) owner).getIntent().getStringExtra("frames") : null;
        if (path == null) {
            path = System.getProperty("camera.frames");
        }
        if (path == null) {
            throw new FileNotFoundException("No picture given for the camera frames");
        }
        Bitmap frame;
        try (InputStream in = new FileInputStream(path)) {
            frame = BitmapFactory.decodeStream(in);
        }
        if (frame == null) {
            throw new IOException("Not a picture: " + path);
        }
        for (CameraUseCase useCase : useCases) {
            bound.add(useCase);
            useCase.onFrame(frame);
        }
        return new BoundCamera(choice);
    }
}
