// Stands in for androidx.appcompat.view.menu.CascadingMenuPopup.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Menus shown one beside the other, each a submenu of the one before.
 */
public final class CascadingPopup {
    public final Handler handler;
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
