// Stands in for androidx.recyclerview.widget.RecyclerView.ItemAnimator.
package unnamed;

import java.util.ArrayList;

/**
 * Queues item additions, removals and moves and then animates them together.
 */
public final class ItemAnimator {
    public final ArrayList<ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<ViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<ViewHolder> pendingMoves = new ArrayList<>();

    /**
     * Puts the view back at its old place and queues its move; false when it did not move.
     */
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        resetAnimation(holder);
        if (fromX == toX && fromY == toY) {
            return false;
        }
        holder.itemView.setTranslationX(fromX - toX);
        holder.itemView.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    public void resetAnimation(ViewHolder holder) {
        holder.itemView.animate().cancel();
        pendingAdditions.remove(holder);
        pendingRemovals.remove(holder);
        pendingMoves.remove(holder);
    }

    public void runPendingAnimations() {
        for (ViewHolder holder : pendingRemovals) {
            holder.itemView.animate().alpha(0f);
        }
        for (ViewHolder holder : pendingMoves) {
            holder.itemView.animate().translationX(0f).translationY(0f);
        }
        for (ViewHolder holder : pendingAdditions) {
            holder.itemView.animate().alpha(1f);
        }
        pendingRemovals.clear();
        pendingMoves.clear();
        pendingAdditions.clear();
    }
}
