// Stands in for androidx.appcompat.view.menu.MenuItemImpl.
package unnamed;

/**
 * An item of a menu.
 */
public final class MenuEntry {
    public final int id;

    public MenuEntry(int id) {
        this.id = id;
    }
}
