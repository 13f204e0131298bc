package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

public final class MatrixUtils {
    private static final RectF NORMALIZED = new RectF(-1, -1, 1, 1);

    public static boolean isRotated(int degrees) {
        return degrees == 90 || degrees == 270;
    }

    /**
     * Whether the aspect ratios match: first exactly when accurate, else within a pixel of rounding;
     * second always within a pixel of rounding.
     */
    public static boolean ratioMatches(Size first, boolean accurate, Size second) {
        float firstLow = accurate ? (float) first.getWidth() / first.getHeight() : (first.getWidth() - 1f) / (first.getHeight() + 1f);
        float firstHigh = accurate ? (float) first.getWidth() / first.getHeight() : (first.getWidth() + 1f) / (first.getHeight() - 1f);
        float secondLow = (second.getWidth() - 1f) / (second.getHeight() + 1f);
        float secondHigh = (second.getWidth() + 1f) / (second.getHeight() - 1f);
        return firstHigh >= secondLow && secondHigh >= firstLow;
    }

    /**
     * Maps src onto dst, turned by rotationDegrees about their centres and mirrored when asked.
     */
    public static Matrix rectToRect(int rotationDegrees, RectF src, RectF dst, boolean mirror) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(src, NORMALIZED, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        Matrix toDst = new Matrix();
        toDst.setRectToRect(NORMALIZED, dst, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toDst);
        return matrix;
    }
}
