// Stands in for androidx.customview.widget.ExploreByTouchHelper.
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Base of helpers that expose parts of a host view to accessibility as virtual views.
 */
public abstract class TouchHelper {
    public final View host;

    public TouchHelper(View host) {
        this.host = host;
    }

    /**
     * Adds the ids of the virtual views now shown.
     */
    public abstract void getVisibleVirtualViews(ArrayList list);

    /**
     * Fills in the node of one virtual view.
     */
    public abstract void onPopulateNodeForVirtualView(int id, NodeInfo node);
}
