// Stands in for androidx.appcompat.widget.Toolbar.
package unnamed;

/**
 * A toolbar: selectionHandler handles a selected item first, onMenuItemClickListener is its item
 * click listener.
 */
public final class Toolbar {
    public SelectionHandler selectionHandler;
    public ToolbarItemClickListener onMenuItemClickListener;
}
