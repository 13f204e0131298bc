// Stands in for com.google.android.material.shape.ShapeAppearanceModel.
package unnamed;

/**
 * The shape a ModelDrawable draws: a rectangle with this corner radius.
 */
public final class ShapeModel {
    public float cornerSize;
}
