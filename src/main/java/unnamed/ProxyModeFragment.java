package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments, and the empty page shown where a fragment has nothing to show:
 * createView makes the view, destroyView runs when it is destroyed, onStarted when the fragment
 * starts, refresh when it resumes.
 */
public class ProxyModeFragment extends Fragment {

    public ProxyModeFragment() {
    }

    public ProxyModeFragment(int layoutId) {
        super(layoutId);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void destroyView() {
    }

    public void onStarted() {
    }

    public void refresh() {
    }

    public final PickerLauncher registerLauncher(ResultContract contract, ResultFunction callback) {
        return new PickerLauncher(registerForActivityResult(contract, callback::onActivityResult));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        onStarted();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyView();
    }
}
