// Stands in for androidx.recyclerview.widget.RecyclerView.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list view whose children are item views, each carrying its ViewHolder in its LayoutParams.
 */
public final class RecyclerView extends ViewGroup {
    public final ChildHelper W = new ChildHelper(this);
    public ItemRangeObserver h0;
    public final RecyclerState X0 = new RecyclerState();
    public final RecyclerRecycler T = new RecyclerRecycler();
    public ItemAnimator F0 = new ItemAnimator();
    // Items were added, removed or moved.
    public boolean a1;
    // Items were changed.
    public boolean b1;

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * The holder of a child view.
     */
    public static ViewHolder J(View child) {
        return child == null ? null : ((unnamed.LayoutParams) child.getLayoutParams()).holder;
    }

    /**
     * Keeps a disappearing holder's view attached, hidden, while it animates.
     */
    public void f(ViewHolder holder) {
        if (holder.itemView.getParent() != this) {
            addView(holder.itemView);
        }
        W.hidden.add(holder.itemView);
    }

    /**
     * A detached child is no longer hidden.
     */
    public void o(View child) {
        W.hidden.remove(child);
    }

    /**
     * Runs the animator's pending animations on the next animation frame.
     */
    public void T() {
        postOnAnimation(F0::runPendingAnimations);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
