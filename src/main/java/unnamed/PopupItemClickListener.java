// Stands in for androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener.
package unnamed;

import android.view.MenuItem;

/**
 * Takes clicks on a popup menu's items; returns whether it handled the click.
 */
public interface PopupItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
