// Stands in for androidx.appcompat.widget.ActionMenuPresenter.
package unnamed;

/**
 * Shows a menu's actions; remembers the submenu last opened.
 */
public final class ActionPresenter {
    public MenuModel menu;
    public SubMenuListener callback;
    public int openSubMenuId;
}
