/*
 * Applies adapter changes to a RecyclerView's attached children and to its cache of detached
 * views, and hands item animations to its ItemAnimator. The offset and update methods shift or
 * flag holders by position in both places, then set flags on the RecyclerView (structureChanged,
 * itemsAddedOrRemoved, itemsChanged) so the next layout pass sees the change; the offset methods
 * also request layout. The animate methods make a holder non-recyclable and either queue it or
 * start a move, posting the animation runner when there is work.
 */
package unnamed;

import android.view.View;


public final class RecyclerViewUpdater {
    public final RecyclerView recyclerView;

    public RecyclerViewUpdater(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final ViewHolder findViewHolder(int position) {
        ViewHolder holder = null;
        // Hidden children are scanned too: a visible match ends the search, while a hidden one is
        // only remembered in case nothing visible follows.
        final int childCount = this.recyclerView.childHelper.getChildCountWithHidden();
        for (int i = 0; i < childCount; i++) {
            ViewHolder current = RecyclerView.getChildViewHolderInt(this.recyclerView.childHelper.getChildAtWithHidden(i));
            if (current != null && !current.isRemoved() && current.position == position) {
                if (!this.recyclerView.childHelper.isHidden(current.itemView)) {
                    holder = current;
                    break;
                } else holder = current;
            }
        }
        // A remembered hidden holder is still discarded, so the result is either a visible holder
        // or null; removed holders never match.
        return holder == null ? null : (this.recyclerView.childHelper.isHidden(holder.itemView) ? null : holder);
    }

    public final void dispatchUpdate(UpdateOp updateOp) {
        // A cmd other than these four is ignored.
        switch (updateOp.cmd) {
            case UpdateOp.ADD: this.recyclerView.itemRangeObserver.onItemsAdded(updateOp.positionStart, updateOp.itemCount); break;
            case UpdateOp.UPDATE: this.recyclerView.itemRangeObserver.onItemsUpdated(updateOp.positionStart, updateOp.itemCount); break;
            case UpdateOp.REMOVE: this.recyclerView.itemRangeObserver.onItemsRemoved(updateOp.positionStart, updateOp.itemCount); break;
            case UpdateOp.MOVE: this.recyclerView.itemRangeObserver.onItemsMoved(updateOp.positionStart, updateOp.itemCount); break;
        }
    }

    public final void offsetPositionsForMove(int from, int to) {
        int childCount = this.recyclerView.childHelper.getChildCountWithHidden();
        int start, end, inBetweenOffset;
        // Example, move 2 to 5: the holder at 2 goes to 5 and those at 3 to 5 shift down by one to
        // 2 to 4. Move 5 to 2 sends 5 to 2 and shifts 2 to 4 up to 3 to 5.
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            start = to;
            end = from;
            inBetweenOffset = 1;
        }

        int i;
        for (i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(this.recyclerView.childHelper.getChildAtWithHidden(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    // Only attached children mark the structure as changed; cached holders below
                    // are shifted the same way without setting it.
                    this.recyclerView.state.structureChanged = true;
                }
            }
        }
        RecyclerRecycler recycler = this.recyclerView.recycler;

        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            start = to;
            end = from;
            inBetweenOffset = 1;
        }

        for (i = 0; i < recycler.cachedViews.size(); i++) {
            ViewHolder holder = recycler.cachedViews.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                }
            }
        }
        this.recyclerView.requestLayout();
        this.recyclerView.itemsAddedOrRemoved = true;
    }

    public final void offsetPositionsForAdd(int positionStart, int itemCount) {
        int childCount = this.recyclerView.childHelper.getChildCountWithHidden();

        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(this.recyclerView.childHelper.getChildAtWithHidden(i));
            // Example: adding 3 items at 4 moves a holder at 4 to 7 while one at 3 stays; holders
            // marked to ignore are skipped here, but cached ones are not.
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                this.recyclerView.state.structureChanged = true;
            }
        }
        RecyclerRecycler recycler = this.recyclerView.recycler;

        for (int i = 0; i < recycler.cachedViews.size(); i++) {
            ViewHolder holder = recycler.cachedViews.get(i);
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, true);
            }
        }
        this.recyclerView.requestLayout();
        this.recyclerView.itemsAddedOrRemoved = true;
    }

    public final void markUpdated(int positionStart, int itemCount, Object payload) {
        ViewHolder holder;
        int childCount = this.recyclerView.childHelper.getChildCountWithHidden();
        // positionEnd is exclusive: start 3 with count 2 covers positions 3 and 4.
        int positionEnd = positionStart + itemCount;

        for (int i = 0; i < childCount; i++) {
            View view = this.recyclerView.childHelper.getChildAtWithHidden(i);
            holder = RecyclerView.getChildViewHolderInt(view);
            if (holder == null || holder.shouldIgnore()) {
                continue;
            }
            if (holder.position >= positionStart && holder.position < positionEnd) {
                holder.addFlags(ViewHolder.FLAG_UPDATE);
                holder.addPayload(payload);
                ((LayoutParams) view.getLayoutParams()).insetsDirty = true;
            }
        }
        RecyclerRecycler recycler = this.recyclerView.recycler;

        // Iterates from the end so that, if recycleCachedView removes entry i, the entries still
        // to visit keep their indices; cached holders in range leave the cache rather than take a
        // payload.
        for (int i = recycler.cachedViews.size() - 1; i >= 0; i--) {
            holder = recycler.cachedViews.get(i);
            if (holder != null) {
                int pos = holder.position;
                if (pos >= positionStart && pos < positionEnd) {
                    holder.addFlags(ViewHolder.FLAG_UPDATE);
                    recycler.recycleCachedView(i);
                }
            }
        }
        // Unlike the offset methods, this requests no layout; it only sets itemsChanged.
        this.recyclerView.itemsChanged = true;
    }

    /**
     * postInfo must be non-null whenever preInfo is, since both are read to detect a move.
     */
    public final void animateAppearance(ViewHolder viewHolder, ViewHolderPosition preInfo, ViewHolderPosition postInfo) {
        viewHolder.setRecyclable(false);
        ItemAnimator animator = this.recyclerView.itemAnimator;
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            // When animateMove declines, the runner is not posted.
            if (!animator.animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)) {
                return;
            }
        } else {
            // With no pre-layout info or an unchanged position, the view starts fully transparent
            // and waits as a pending addition.
            animator.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(viewHolder);
        }
        this.recyclerView.postAnimationRunner();
    }

    /**
     * The holder is unscrapped and passed to addAnimatingView before animating. Without post-layout info, the
     * view's current left and top are the target.
     */
    public final void animateDisappearance(ViewHolder holder, ViewHolderPosition preLayoutInfo, ViewHolderPosition postLayoutInfo) {
        this.recyclerView.recycler.unscrap(holder);
        this.recyclerView.addAnimatingView(holder);

        holder.setRecyclable(false);
        final ItemAnimator animation = this.recyclerView.itemAnimator;
        int fromX = preLayoutInfo.left;
        int fromY = preLayoutInfo.top;
        // preLayoutInfo must be non-null; the runner is posted after a removal, and after a move
        // only if animateMove accepts it.
        boolean oldDisappearing = true;
        final View disappearingItemView = holder.itemView;
        int toX = postLayoutInfo == null ? disappearingItemView.getLeft() : postLayoutInfo.left;
        int toY = postLayoutInfo == null ? disappearingItemView.getTop() : postLayoutInfo.top;
        // Removed holders, and ones that did not move, are queued as pending removals instead of
        // being moved.
        if (holder.isRemoved() || (fromX == toX && fromY == toY)) {
            animation.resetAnimation(holder);
            animation.pendingRemovals.add(holder);
        } else {
            // Lays the view out at its target position with its current width and height before
            // the move is requested.
            disappearingItemView.layout(toX, toY, toX + disappearingItemView.getWidth(), toY + disappearingItemView.getHeight());
            oldDisappearing = animation.animateMove(holder, fromX, fromY, toX, toY);
        }
        if (oldDisappearing) {
            this.recyclerView.postAnimationRunner();
        }
    }

    public final void removeAnimatedView(int index) {
        View view = this.recyclerView.getChildAt(index);
        // Detach dispatch and animation clearing happen only when a child exists at index;
        // removeViewAt runs either way.
        if (view != null) {
            this.recyclerView.dispatchChildDetached(view);
            view.clearAnimation();
        }
        this.recyclerView.removeViewAt(index);
    }
}
