package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment with no view, shown where there is nothing to show.
 */
public final class EmptyFragment extends Fragment {
}
