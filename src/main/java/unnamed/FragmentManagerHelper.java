package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager the dashboard's child fragments live in.
 */
public final class FragmentManagerHelper {
    public final FragmentManager manager;

    public FragmentManagerHelper(FragmentManager manager) {
        this.manager = manager;
    }
}
