/*
 * A floating action button whose show(boolean) and hide(boolean) pass no flag on and call the
 * parameterless show and hide, which animate as FloatingActionButton decides.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The dashboard's start/stop button: show(boolean) shows it and hide(boolean) hides it.
 */
public final class DashboardFab extends FloatingActionButton {

    public DashboardFab(Context context) {
        super(context);
    }

    public DashboardFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void show(boolean animate) {
        show();
    }

    public final void hide(boolean animate) {
        hide();
    }
}
