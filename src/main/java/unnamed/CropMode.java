// Stands in for androidx.camera.view.PreviewView.ScaleType.
package unnamed;

/**
 * How the crop rect is fitted to the buffer: FILL modes cover it, FIT modes stay inside it.
 */
public enum CropMode {
    FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
}
