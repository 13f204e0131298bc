package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments, and the empty page shown where a fragment has nothing to show:
 * x makes the view, y runs when it is destroyed, E when the fragment starts, C when it resumes.
 */
public class ProxyModeFragment extends Fragment {

    public ProxyModeFragment() {
    }

    public ProxyModeFragment(int layoutId) {
        super(layoutId);
    }

    public View x(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void y() {
    }

    public void E() {
    }

    public void C() {
    }

    public final ResultLauncher registerLauncher(ResultContract contract, ResultFunction callback) {
        return new PickerLauncher(registerForActivityResult(contract, callback::b));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        E();
    }

    @Override
    public void onResume() {
        super.onResume();
        C();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        y();
    }
}
