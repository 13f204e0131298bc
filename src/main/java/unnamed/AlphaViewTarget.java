package unnamed;

import android.view.View;

/**
 * The target of an alpha animation.
 */
public final class AlphaViewTarget extends AlphaView {
    public AlphaViewTarget(View view) {
        super(view);
    }
}
