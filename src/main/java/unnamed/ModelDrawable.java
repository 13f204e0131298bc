// Stands in for com.google.android.material.shape.MaterialShapeDrawable.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws its state's shape model over its bounds.
 */
public class ModelDrawable extends Drawable {
    /**
     * Returned by getConstantState, so drawables made from it share it; draw reads only its shape
     * model's corner size.
     */
    public final ModelDrawableState state;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ModelDrawable(ModelDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        // The same corner size serves as both radii, so the corners are circular; for example, 8
        // gives a quarter circle of radius 8 at each corner of the bounds.
        float radius = state.model.cornerSize;
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever alpha or color filter has been set on the
        // paint.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
