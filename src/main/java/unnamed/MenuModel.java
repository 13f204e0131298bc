// Stands in for androidx.appcompat.view.menu.MenuBuilder.
package unnamed;

/**
 * A menu; it is its own root.
 */
public class MenuModel {
    public boolean closed;

    public MenuModel getRoot() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
