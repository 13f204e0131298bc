/*
 * Builds the matrices that place a camera crop rectangle onto an output area and a surface.
 * getTransformMatrix is the core: it finds where the crop should land in the given size, honouring
 * the crop mode and an optional horizontal flip, then maps the crop rect there using the stored
 * sensor rotation and optional mirroring. The other methods invert it, normalise it or map the
 * surface through it, and the matrix and rect methods check isValid first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class PreviewTransform {
    public int sensorRotation;
    public Rect cropRect;
    public int targetRotation;
    public Size surfaceSize;
    public Matrix sensorMatrix;
    public CropMode cropMode;
    public boolean mirrored;
    public boolean mirroringAllowed;

    public final Matrix computeInverse(int rotation, Size size) {
        // Returns null when invalid, rather than passing the check to checkState as the other
        // methods do.
        if (!this.isValid()) return null;
        Matrix matrix1 = new Matrix();
        this.getTransformMatrix(rotation, size).invert(matrix1);
        Matrix matrix2 = new Matrix();
        // Dividing by the surface size maps the inverted coordinates into a 0 to 1 range; for a
        // 1920 by 1080 surface, the point (960, 540) becomes (0.5, 0.5).
        matrix2.setRectToRect(new RectF(0, 0, this.surfaceSize.getWidth(), this.surfaceSize.getHeight()), new RectF(0, 0, 1, 1), Matrix.ScaleToFit.FILL);
        matrix1.postConcat(matrix2);
        return matrix1;
    }

    /**
     * A crop of 640 by 480 becomes 480 by 640 when the sensor rotation counts as rotated.
     */
    public final Size getRotatedCropSize() {
        return MatrixUtils.isRotated(this.sensorRotation)
                ? new Size(this.cropRect.height(), this.cropRect.width()) : new Size(this.cropRect.width(), this.cropRect.height());
    }

    public final Matrix getTransformMatrix(int sensorRotation, Size srcSize) {
        RectF srcRect;
        SettingFactory.checkState(null, this.isValid());
        if (MatrixUtils.ratioMatches(srcSize, true, this.getRotatedCropSize())) {
            // No need to transform if the aspect ratios are already matched.
            srcRect = new RectF(0, 0, srcSize.getWidth(), srcSize.getHeight());
        } else {
            // Fit the crop size into the surface according to the crop mode.
            RectF bufferRect = new RectF(0, 0, srcSize.getWidth(), srcSize.getHeight());
            Size size = this.getRotatedCropSize();
            RectF previewBufferRect = new RectF(0, 0, size.getWidth(), size.getHeight());
            // The matrix that transforms the buffer to the crop rect.
            Matrix matrix = new Matrix();

            CropMode cropMode = this.cropMode;
            Matrix.ScaleToFit scaleToFit = Matrix.ScaleToFit.FILL;
            // Ordinals above 5 log and keep FILL.
            switch (cropMode.ordinal()) {
                case 1:
                    scaleToFit = Matrix.ScaleToFit.CENTER; break;
                case 2: case 5:
                    scaleToFit = Matrix.ScaleToFit.END; break;
                case 0: case 3:
                    scaleToFit = Matrix.ScaleToFit.START; break;
                case 4:
                    scaleToFit = Matrix.ScaleToFit.CENTER; break;
                default:
                    Logger.log("PreviewTransform", "Unexpected crop rect: " + cropMode); break;
            }

            // FIT modes scale the crop size to fit inside the buffer; the others fit the buffer
            // inside the crop size and invert that, so the crop covers the buffer and spills past
            // it.
            if (cropMode == CropMode.FIT_CENTER || cropMode == CropMode.FIT_START || cropMode == CropMode.FIT_END) {
                matrix.setRectToRect(previewBufferRect, bufferRect, scaleToFit);
            } else {
                matrix.setRectToRect(bufferRect, previewBufferRect, scaleToFit);
                matrix.invert(matrix);
            }
            matrix.mapRect(previewBufferRect);
            // The rotation argument, not the field, decides this flip, and only the value 1
            // triggers it.
            if (sensorRotation == 1) {
                // Mirror the rect horizontally around the center of the source size.
                float diff = srcSize.getWidth() / 2f;
                // Example: width 1000 and a rect from 100 to 400 becomes 600 to 900.
                previewBufferRect = new RectF(
                        diff + diff - previewBufferRect.right, previewBufferRect.top,
                        diff + diff - previewBufferRect.left, previewBufferRect.bottom);
            }
            srcRect = previewBufferRect;
        }

        Matrix matrix3 = MatrixUtils.rectToRect(this.sensorRotation, new RectF(this.cropRect), srcRect, false);
        // The flip is applied in crop space before the rotation, so a rotated crop flips y instead
        // of x to appear horizontal in the output.
        if (this.mirroringAllowed && this.mirrored) {
            if (MatrixUtils.isRotated(this.sensorRotation)) {
                matrix3.preScale(1.0F, -1.0F, cropRect.centerX(), cropRect.centerY());

            } else {
                matrix3.preScale(-1.0F, 1.0F, cropRect.centerX(), cropRect.centerY());
            }
        }
        return matrix3;
    }

    public final Matrix getSurfaceMatrix() {
        SettingFactory.checkState(null, this.isValid());
        RectF r = new RectF(0, 0, this.surfaceSize.getWidth(), this.surfaceSize.getHeight());
        return MatrixUtils.rectToRect(this.mirrored ? -RotationUtils.toDegrees(this.targetRotation) : this.sensorRotation, r, r, false);
    }

    public final RectF mapSurfaceRect(int rotation, Size size) {
        SettingFactory.checkState(null, this.isValid());
        Matrix matrix = this.getTransformMatrix(rotation, size);
        RectF rect = new RectF(0, 0, this.surfaceSize.getWidth(), this.surfaceSize.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public final boolean isValid() {
        // A targetRotation of -1 is rejected only when mirrored, the one case in which
        // getSurfaceMatrix reads it.
        boolean b = !this.mirrored || this.targetRotation != -1;
        return this.cropRect != null && this.surfaceSize != null && b;
    }
}
