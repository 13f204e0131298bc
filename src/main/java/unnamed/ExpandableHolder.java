package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An expandable item whose background fades; alpha is the fraction last applied.
 */
public final class ExpandableHolder {
    public final Drawable background;
    public float alpha;

    public ExpandableHolder(Drawable background) {
        this.background = background;
    }
}
