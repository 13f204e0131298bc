// Stands in for androidx.recyclerview.widget.RecyclerView.LayoutParams.
package unnamed;

import android.view.ViewGroup;

/**
 * Params of an item view; they carry the view's holder.
 */
public final class LayoutParams extends ViewGroup.LayoutParams {
    public final ViewHolder holder;
    public boolean insetsDirty;

    public LayoutParams(ViewHolder holder) {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.holder = holder;
    }
}
