// Stands in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo.
package unnamed;

/**
 * A menu a CascadingPopup shows.
 */
public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
