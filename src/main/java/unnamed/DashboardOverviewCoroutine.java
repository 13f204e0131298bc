package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.databinding.FragmentDashboardOverviewBinding;

import io.nekohasekai.libbox.BoxService;

import java.util.List;

import kotlin.Unit;

/**
 * Suspend lambda that shows the mode buttons. The static block passes 51 to the native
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
        // Arity 2 matches the two-argument invoke.
        super(2, completion);
        this.binding = binding;
        this.viewModel = viewModel;
        this.list = list;
        this.tag = tag;
    }

    @Override public final Continuation create(Object value, Continuation completion) {
        return new DashboardOverviewCoroutine(binding, viewModel, list, tag, completion);
    }

    @Override public final Object invoke(Object value, Object completion) {
        return ((DashboardOverviewCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Shows the mode buttons of list with tag the current mode; a tap on another sets it in the core. Main thread.
     */
    @Override public final Object invokeSuspend(Object value) {
        binding.clashModeCard.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.clashModeList.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), Math.max(1, list.size())));
        binding.clashModeList.setAdapter(new ChoiceAdapter(true, list, list.indexOf(tag), index -> {
            BoxService core = DashboardViewModel.core();
            if (core != null) {
                core.setMode((String) list.get((Integer) index));
            }
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
