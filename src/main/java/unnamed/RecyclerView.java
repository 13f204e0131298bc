// Stands in for androidx.recyclerview.widget.RecyclerView.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list view whose children are item views, each carrying its ViewHolder in its LayoutParams.
 */
public final class RecyclerView extends ViewGroup {
    public final ChildHelper childHelper = new ChildHelper(this);
    public ItemRangeObserver itemRangeObserver;
    public final RecyclerState state = new RecyclerState();
    public final RecyclerRecycler recycler = new RecyclerRecycler();
    public ItemAnimator itemAnimator = new ItemAnimator();
    // Items were added, removed or moved.
    public boolean itemsAddedOrRemoved;
    // Items were changed.
    public boolean itemsChanged;

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * The holder of a child view.
     */
    public static ViewHolder getChildViewHolderInt(View child) {
        return child == null ? null : ((unnamed.LayoutParams) child.getLayoutParams()).holder;
    }

    /**
     * Keeps a disappearing holder's view attached, hidden, while it animates.
     */
    public void addAnimatingView(ViewHolder holder) {
        if (holder.itemView.getParent() != this) {
            addView(holder.itemView);
        }
        childHelper.hidden.add(holder.itemView);
    }

    /**
     * A detached child is no longer hidden.
     */
    public void dispatchChildDetached(View child) {
        childHelper.hidden.remove(child);
    }

    /**
     * Runs the animator's pending animations on the next animation frame.
     */
    public void postAnimationRunner() {
        postOnAnimation(itemAnimator::runPendingAnimations);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
