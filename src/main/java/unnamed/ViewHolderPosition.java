// Stands in for androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo.
package unnamed;

/**
 * Left, top, right and bottom of an item or of its animations.
 */
public final class ViewHolderPosition {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
