// Stands in for androidx.appcompat.view.menu.MenuBuilder.Callback.
package unnamed;

import android.view.MenuItem;

/**
 * Told when a menu's mode changes or an item is selected; onItemSelected returns whether it was handled.
 */
public interface MenuCallback {
    void onModeChanged(MenuModel menu);

    boolean onItemSelected(MenuModel menu, MenuItem item);
}
