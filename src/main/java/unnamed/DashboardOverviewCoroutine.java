package unnamed;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.databinding.FragmentDashboardOverviewBinding;

import java.util.List;

/**
 * Suspend lambda whose continuation methods are native. The static block passes 51 to the native
 * loader when the class initialises, before any of them can run.
 */
public final class DashboardOverviewCoroutine extends SuspendLambda implements Function {
    public final FragmentDashboardOverviewBinding binding;
    public final DashboardViewModel viewModel;
    public final List list;
    public final String tag;


    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(51);
    }

    public DashboardOverviewCoroutine(FragmentDashboardOverviewBinding binding, DashboardViewModel viewModel, List list, String tag, Continuation completion) {
        // Arity 2 matches the two-argument h.
        super(2, completion);
        this.binding = binding;
        this.viewModel = viewModel;
        this.list = list;
        this.tag = tag;
    }

    @Override public final native Continuation d(Object value, Continuation completion);

    @Override public final native Object h(Object value, Object completion);

    @Override public final native Object j(Object value);
}
