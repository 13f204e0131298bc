// Stands in for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener.
package unnamed;

/**
 * Takes clicks on a toolbar's menu items.
 */
public interface ToolbarItemClickListener {
}
