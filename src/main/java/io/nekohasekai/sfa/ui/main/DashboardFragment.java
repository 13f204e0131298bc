/*
 * Dashboard tab built around a pager of overview and groups pages, where the second page exists
 * only while the service is STARTED. Tab titles are drawn in MainActivity's tab strip through a
 * TabLayoutMediator, and the fab forwards to MainActivity.toggleService. On start, a
 * DashboardDispatcher is registered on the activity's status holder, and onStatusChanged adjusts
 * the page count and tells the adapter.
 */
package io.nekohasekai.sfa.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.FragmentDashboardBinding;

import io.nekohasekai.sfa.ui.MainActivity;

import unnamed.DashboardDispatcher;
import unnamed.DashboardViewModel;
import unnamed.GroupsFragment;
import unnamed.NotificationHelper;
import unnamed.OverviewFragment;
import unnamed.ProxyModeFragment;
import unnamed.ServiceController;
import unnamed.ServiceStatus;

public final class DashboardFragment extends ProxyModeFragment {

    static {
        initialTab = 0;
        AzzPhucProtectedNativeApplication.AzzPhucNative1(242);
    }

    public static final int initialTab;

    public FragmentDashboardBinding binding;
    public DashboardViewModel       viewModel;
    private DashboardDispatcher     statusObserver;
    private TabLayoutMediator       tabs;
    private int                     pages;

    public DashboardFragment() {
        super(R.layout.fragment_dashboard);
    }

    /**
     * The pager shows the overview, and the groups while the service runs; the fab starts or stops it.
     */
    @Override
    public final View createView(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        // Starts at one page; the groups page is added only once the status observer reports
        // STARTED.
        pages = 1;
        binding.dashboardPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // Reads the live field, so every change to pages must be paired with the matching
                // notify call in onStatusChanged.
                return pages;
            }

            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 gives the groups page, which exists only when pages is
                // 2.
                return position == 0 ? new OverviewFragment() : new GroupsFragment();
            }
        });
        // The tab strip lives in MainActivity's layout, so this fragment must be hosted by
        // MainActivity or the cast throws.
        tabs = new TabLayoutMediator(((MainActivity) requireActivity()).getBinding().dashboardTabLayout, binding.dashboardPager,
                (tab, position) -> tab.setText(position == 0 ? R.string.title_overview : R.string.title_groups));
        tabs.attach();
        binding.fab.setOnClickListener(view -> ((MainActivity) requireActivity()).toggleService());
        statusObserver = new DashboardDispatcher(this, 5, binding);
        return binding.getRoot();
    }

    private NotificationHelper status() {
        return ((MainActivity) requireActivity()).notificationHelper;
    }

    @Override
    public final void onStarted() {
        // Removing before observing keeps exactly one registration when onStarted runs again for
        // the same view.
        status().removeObserver(statusObserver);
        status().observe(statusObserver);
    }

    /**
     * What DashboardDispatcher calls when the status changes: the groups page comes and goes with
     * the running service.
     */
    public final void onStatusChanged() {
        int before = pages;
        pages = status().getValue() == ServiceStatus.STARTED ? 2 : 1;
        // Only a change in count is reported: 1 to 2 inserts position 1, 2 to 1 removes it, and
        // equal counts do nothing.
        if (pages > before) {
            binding.dashboardPager.getAdapter().notifyItemInserted(1);
        }
        if (pages < before) {
            binding.dashboardPager.getAdapter().notifyItemRemoved(1);
        }
    }

    @Override
    public final void destroyView() {
        // Unregistering and detaching come before dropping the binding, so no status change or tab
        // update reaches a null binding.
        status().removeObserver(statusObserver);
        tabs.detach();
        binding = null;
    }

}
