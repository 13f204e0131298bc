// Stands in for androidx.recyclerview.widget.ChildHelper.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The children of a list view, counting the hidden ones that are only kept to animate.
 */
public final class ChildHelper {
    public final ViewGroup parent;
    public final ArrayList<View> hidden = new ArrayList<>();

    public ChildHelper(ViewGroup parent) {
        this.parent = parent;
    }

    public int getChildCountWithHidden() {
        return parent.getChildCount();
    }

    public View getChildAtWithHidden(int index) {
        return parent.getChildAt(index);
    }

    public boolean isHidden(View view) {
        return hidden.contains(view);
    }
}
