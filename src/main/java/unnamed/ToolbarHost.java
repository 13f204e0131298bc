package unnamed;

import android.view.Window;

/**
 * The window a toolbar serves as action bar for.
 */
public final class ToolbarHost {
    public final Window.Callback callback;

    public ToolbarHost(Window.Callback callback) {
        this.callback = callback;
    }
}
