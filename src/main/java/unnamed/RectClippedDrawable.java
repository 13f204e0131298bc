// Stands in for com.google.android.material.textfield.CutoutDrawable.
package unnamed;

import android.graphics.Canvas;

/**
 * Draws the shape with its state's bounds cut out.
 */
public final class RectClippedDrawable extends ModelDrawable {
    public RectClippedDrawable(ChipRectDrawable state) {
        super(state);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipOutRect(((ChipRectDrawable) state).bounds);
        super.draw(canvas);
        canvas.restore();
    }
}
