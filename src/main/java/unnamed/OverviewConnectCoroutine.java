/*
 * Fills the dashboard overview once a core is running. invokeSuspend reads the current BoxService
 * and, on the main thread, shows its modes through DashboardOverviewCoroutine and sets up the
 * system proxy card and switch, then starts run. run writes the core's status into the text views
 * and reposts itself every second on the main-thread handler. The loop ends on the first tick
 * where the core has changed, the view model holds another binding, or the status connection is
 * marked disconnected.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.FragmentDashboardOverviewBinding;

import io.nekohasekai.libbox.BoxService;

import kotlin.Unit;

/**
 * Background work of the overview once the service has started: it shows the core's modes and
 * system proxy, then its status, again each second while that core runs and the overview shows.
 */
public final class OverviewConnectCoroutine extends SuspendLambda implements Runnable {
    public final FragmentDashboardOverviewBinding binding;
    public final DashboardViewModel viewModel;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so run can tell when a different core, or none, has replaced the one shown.
     */
    private BoxService core;

    public OverviewConnectCoroutine(FragmentDashboardOverviewBinding binding, DashboardViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new OverviewConnectCoroutine(binding, viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object value) {
        // With no core nothing is shown and no status loop starts.
        core = DashboardViewModel.core();
        if (core != null) {
            handler.post(() -> {
                new DashboardOverviewCoroutine(binding, viewModel, core.modes, core.mode, null).invokeSuspend(Unit.INSTANCE);
                binding.systemProxyCard.setVisibility(core.systemProxyAvailable ? View.VISIBLE : View.GONE);
                binding.systemProxySwitch.setChecked(core.systemProxyEnabled);
                // Each toggle passes the new state straight to the core.
                binding.systemProxySwitch.setOnCheckedChangeListener((view, enabled) -> core.setSystemProxyEnabled(enabled));
                run();
            });
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        // Any failed check returns without reposting; OverviewFragment.onDestroyView clears the
        // binding and the connected flag, so a destroyed view ends the loop by the next tick.
        if (core != DashboardViewModel.core() || viewModel.binding != binding || !viewModel.statusConnection.connected) {
            return;
        }
        BoxService.Status status = core.status();
        binding.statusText.setText(R.string.status_started);
        show(binding.memoryText, R.string.status_memory, size(status.memory));
        show(binding.goroutinesText, R.string.status_goroutines, status.goroutines);
        show(binding.inboundConnectionsText, R.string.status_connections_inbound, status.connectionsIn);
        show(binding.outboundConnectionsText, R.string.status_connections_outbound, status.connectionsOut);
        show(binding.uplinkText, R.string.status_uplink, size(status.uplink) + "/s");
        show(binding.downlinkText, R.string.status_downlink, size(status.downlink) + "/s");
        show(binding.uplinkTotalText, R.string.status_uplink, size(status.uplinkTotal));
        show(binding.downlinkTotalText, R.string.status_downlink, size(status.downlinkTotal));
        // Reposting on the main-looper handler keeps every view update on the UI thread, at most
        // once a second.
        handler.postDelayed(this, 1000);
    }

    private String size(long bytes) {
        // Gives a localized, human-readable size; the rate lines append "/s" to it.
        return Formatter.formatFileSize(binding.getRoot().getContext(), bytes);
    }

    /**
     * Builds the label resource's text, a colon and a space, then the value.
     */
    private static void show(TextView view, int label, Object value) {
        view.setText(view.getContext().getString(label) + ": " + value);
    }
}
