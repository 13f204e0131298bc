// Stands in for androidx.appcompat.widget.PopupMenu.
package unnamed;

/**
 * A popup menu and its item click listener.
 */
public final class PopupMenuModel {
    public PopupItemClickListener listener;
}
