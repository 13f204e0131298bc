package unnamed;

import android.view.View;

/**
 * A view whose alpha is animated.
 */
public class AlphaView {
    public final View view;

    public AlphaView(View view) {
        this.view = view;
    }
}
