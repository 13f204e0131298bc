// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * An item view with its adapter position and flags (FLAG_UPDATE, FLAG_REMOVED, FLAG_IGNORE).
 */
public final class ViewHolder {
    /**
     * The flags are single bits, so they combine with OR and are tested with AND.
     */
    public static final int FLAG_UPDATE = 2;
    public static final int FLAG_REMOVED = 8;
    public static final int FLAG_IGNORE = 128;

    public final View itemView;
    public int position;
    /**
     * -1 means no pre-layout position has been recorded yet.
     */
    public int preLayoutPosition = -1;
    public int flags;
    public final ArrayList<Object> payloads = new ArrayList<>();
    public boolean recyclable = true;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
        // The layout params refer back to this holder.
        itemView.setLayoutParams(new LayoutParams(this));
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        // The first offset snapshots the current position before it moves. For example, position 5
        // with offset 2 and applyToPreLayout false leaves preLayoutPosition 5 and position 7; with
        // true, both become 7.
        if (preLayoutPosition == -1) {
            preLayoutPosition = position;
        }
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
        position += offset;
    }

    public boolean isRemoved() {
        return (flags & FLAG_REMOVED) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    /**
     * ORs the bits in; existing flags are never cleared here.
     */
    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public void addPayload(Object payload) {
        payloads.add(payload);
    }

    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }
}
