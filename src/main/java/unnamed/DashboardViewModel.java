/*
 * Ties dashboard state to a fragment: its lifecycle is the fragment's, and child fragment work
 * goes through a new FragmentManagerHelper around the fragment's child manager on each call. It
 * holds two StatusConnection objects and the overview binding, which is null until something sets
 * it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ralsavo.dev.databinding.FragmentDashboardOverviewBinding;

import io.nekohasekai.libbox.BoxService;

/**
 * The dashboard's state, living as long as its fragment.
 */
public final class DashboardViewModel implements LifecycleOwner {
    public final Fragment fragment;
    public final StatusConnection statusConnection = new StatusConnection();
    public final StatusConnection modeConnection = new StatusConnection();
    public FragmentDashboardOverviewBinding binding;

    public DashboardViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The running service's core, null when none runs.
     */
    public static BoxService core() {
        // Gives null when PlatformHelper has no running service, else that service's box.
        return PlatformHelper.running == null ? null : PlatformHelper.running.box;
    }

    public FragmentManagerHelper getChildManager() {
        return new FragmentManagerHelper(fragment.getChildFragmentManager());
    }

    @Override
    public Lifecycle getLifecycle() {
        return fragment.getLifecycle();
    }
}
