// Stands in for androidx.recyclerview.widget.RecyclerView.State.
package unnamed;

/**
 * State of a list view's next layout.
 */
public final class RecyclerState {
    public boolean structureChanged;
}
