// Stands in for androidx.appcompat.view.menu.SubMenuBuilder.
package unnamed;

/**
 * The submenu of an item of a parent menu; its root is the parent's root.
 */
public final class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuEntry item;

    public SubMenuModel(MenuModel parent, MenuEntry item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel getRoot() {
        return parent.getRoot();
    }
}
