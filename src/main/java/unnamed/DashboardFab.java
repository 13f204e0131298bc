package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The dashboard's start/stop button: f shows it and d hides it.
 */
public final class DashboardFab extends FloatingActionButton {

    public DashboardFab(Context context) {
        super(context);
    }

    public DashboardFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void f(boolean animate) {
        show();
    }

    public final void d(boolean animate) {
        hide();
    }
}
