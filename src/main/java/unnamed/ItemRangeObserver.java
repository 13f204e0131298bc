// Stands in for androidx.recyclerview.widget.RecyclerView.AdapterDataObserver.
package unnamed;

/**
 * Told which ranges of a list's items were added, changed, removed or moved.
 */
public interface ItemRangeObserver {
    void onItemsAdded(int positionStart, int itemCount);

    void onItemsUpdated(int positionStart, int itemCount);

    void onItemsRemoved(int positionStart, int itemCount);

    void onItemsMoved(int positionStart, int itemCount);
}
