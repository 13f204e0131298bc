// Stands in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener.
package unnamed;

/**
 * Takes clicks on an action menu's items.
 */
public interface MenuItemClickCallback {
}
