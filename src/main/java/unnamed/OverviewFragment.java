/*
 * Binds the dashboard overview page. onCreateView ties a view model to the binding and registers a
 * kind-4 DashboardDispatcher on the activity's notification helper. onResume rebuilds the
 * single-choice profile list each time the page returns, marking the stored selection; a tap
 * writes the chosen profile's id back to Settings. onDestroyView unregisters the observer and
 * clears the connection flags and the binding, which stops any status loop that checks them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralsavo.dev.databinding.FragmentDashboardOverviewBinding;

import io.nekohasekai.sfa.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The dashboard's overview page: the status and the cards follow the service through
 * DashboardDispatcher kind 4; the profile list's radio marks the selected profile, a tap selects another.
 */
public final class OverviewFragment extends Fragment {
    private FragmentDashboardOverviewBinding binding;
    private DashboardViewModel viewModel;
    private DashboardDispatcher statusObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardOverviewBinding.inflate(inflater, container, false);
        viewModel = new DashboardViewModel(this);
        viewModel.binding = binding;
        statusObserver = new DashboardDispatcher(binding, 4, viewModel);
        status().observe(statusObserver);
        return binding.getRoot();
    }

    private NotificationHelper status() {
        // Assumes the hosting activity is MainActivity; any other host throws ClassCastException.
        return ((MainActivity) requireActivity()).notificationHelper;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Profile> profiles = Profiles.list();
        List<String> names = new ArrayList<>();
        int selected = -1;
        for (Profile profile : profiles) {
            // The stored id is read anew for each profile; with no match or no stored selection
            // (-1), selected stays -1 and no row is marked.
            if (profile.id == Settings.getLong(Settings.SELECTED_PROFILE, -1)) {
                selected = names.size();
            }
            names.add(profile.name);
        }
        binding.profileList.setAdapter(new ChoiceAdapter(false, names, selected, index -> {
            // profiles is the list captured in this onResume, so the tapped index lines up with
            // names.
            Settings.putLong(Settings.SELECTED_PROFILE, profiles.get((Integer) index).id);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        status().removeObserver(statusObserver);
        // Clearing the connected flag and binding makes OverviewConnectCoroutine.run stop on its
        // next tick.
        viewModel.statusConnection.connected = false;
        viewModel.modeConnection.connected = false;
        viewModel.binding = null;
        binding = null;
    }
}
