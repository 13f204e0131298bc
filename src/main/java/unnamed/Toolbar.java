// Stands in for androidx.appcompat.widget.Toolbar.
package unnamed;

/**
 * A toolbar: B0 handles a selected item first, D0 is its item click listener.
 */
public final class Toolbar {
    public SelectionHandler B0;
    public ToolbarItemClickListener D0;
}
