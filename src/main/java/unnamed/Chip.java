// Stands in for com.google.android.material.chip.Chip.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.chip.ChipDrawable;

/**
 * A Material chip that keeps its close icon's visibility and click listener where its accessibility helper reads them.
 */
public final class Chip extends com.google.android.material.chip.Chip {
    // Bounds of virtual views that have no area.
    public static final Rect EMPTY_BOUNDS = new Rect();
    public final CloseIconState closeIconState = new CloseIconState();
    // The close icon's click listener.
    public View.OnClickListener onCloseIconClickListener;

    public Chip(Context context) {
        super(context);
        closeIconState.closeIconVisible = isCloseIconVisible();
    }

    /**
     * Whether the chip has a close icon.
     */
    public boolean hasCloseIcon() {
        return getCloseIcon() != null;
    }

    /**
     * The close icon's touch bounds.
     */
    public static Rect getCloseIconTouchBounds(Chip chip) {
        RectF bounds = new RectF();
        ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }

    @Override
    public void setCloseIconVisible(boolean visible) {
        super.setCloseIconVisible(visible);
        closeIconState.closeIconVisible = visible;
    }

    @Override
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        super.setOnCloseIconClickListener(listener);
        onCloseIconClickListener = listener;
    }
}
