// Stands in for androidx.appcompat.widget.ActionMenuView.
package unnamed;

/**
 * The view of a toolbar's action menu: its menu callback and item click callback.
 */
public final class ActionMenuView {
    public MenuCallback menuBuilderCallback;
    public MenuItemClickCallback onMenuItemClickListener;
}
