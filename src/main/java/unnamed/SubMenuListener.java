// Stands in for androidx.appcompat.view.menu.MenuPresenter.Callback.
package unnamed;

/**
 * Told when a menu closes or a submenu opens; onSubMenuOpened returns whether it handled it.
 */
public interface SubMenuListener {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel menu);
}
