package io.nekohasekai.sfa.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.FragmentDashboardBinding;

import unnamed.DashboardViewModel;
import unnamed.ProxyModeFragment;

public final class DashboardFragment extends ProxyModeFragment {

    static {
        initialTab = 0;
        AzzPhucProtectedNativeApplication.AzzPhucNative1(242);
    }

    public static final int initialTab;

    public FragmentDashboardBinding binding;
    public DashboardViewModel       viewModel;

    /**
     * Passes the dashboard layout to the base. binding and viewModel stay null until they are
     * assigned.
     */
    public DashboardFragment() {
        super(R.layout.fragment_dashboard);
    }

    @Override
    public final native View x(
            LayoutInflater inflater,
            ViewGroup container
    );

    @Override
    public final native void E();

    public final native void R();

    @Override
    public final native void y();

}
