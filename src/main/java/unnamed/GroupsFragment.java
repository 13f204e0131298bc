/*
 * Builds the groups page by inflating its binding without attaching it to the container, then
 * gives the list a GroupAdapter over whatever DashboardViewModel.core() returns at the moment the
 * view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralsavo.dev.databinding.FragmentDashboardGroupsBinding;

/**
 * The dashboard's groups page: the outbound groups of the running core.
 */
public final class GroupsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDashboardGroupsBinding binding = FragmentDashboardGroupsBinding.inflate(inflater, container, false);
        binding.recyclerView.setAdapter(new GroupAdapter(DashboardViewModel.core()));
        return binding.getRoot();
    }
}
