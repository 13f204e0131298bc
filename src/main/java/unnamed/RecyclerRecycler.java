// Stands in for androidx.recyclerview.widget.RecyclerView.Recycler.
package unnamed;

import java.util.ArrayList;

/**
 * Holders a list view has detached: cached ones kept for reuse and scrapped ones during layout.
 */
public final class RecyclerRecycler {
    public final ArrayList<ViewHolder> cachedViews = new ArrayList<>();
    public final ArrayList<ViewHolder> scrap = new ArrayList<>();

    public void recycleCachedView(int index) {
        cachedViews.remove(index);
    }

    public void unscrap(ViewHolder holder) {
        scrap.remove(holder);
    }
}
