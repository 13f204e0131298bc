// Stands in for com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState.
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * What drawables made from it share: the shape model.
 */
public abstract class ModelDrawableState extends Drawable.ConstantState {
    public final ShapeModel model;

    public ModelDrawableState(ShapeModel model) {
        this.model = model;
    }

    public ModelDrawableState(ModelDrawableState state) {
        this.model = state.model;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
