/*
 * Shows MainActivity's pending log lines in a list, together with a status text and a start/stop
 * button. createView wires the adapter to activity.pendingMessages, registers the status observer
 * and sets itself as activity.logController. destroyView undoes both and then drops the binding;
 * because the observer writes to the binding, it has to be removed before binding becomes null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.FragmentLogBinding;
import com.ralsavo.dev.databinding.ViewLogTextItemBinding;

import io.nekohasekai.sfa.ui.MainActivity;

import kotlin.Unit;

/**
 * The log view: MainActivity's log lines (pendingMessages, started anew on each start), the status,
 * and a button that starts or stops the service.
 */
public final class LogController extends ProxyModeFragment {
    public FragmentLogBinding binding;
    private MainActivity activity;
    /**
     * STARTING, STARTED and STOPPING each map to their own string, and any other status maps to
     * the default; the button shows stop only while STARTED and play otherwise.
     */
    private final Callback observer = value -> {
        ServiceStatus status = (ServiceStatus) value;
        binding.statusText.setText(status == ServiceStatus.STARTING ? R.string.status_starting : status == ServiceStatus.STARTED ? R.string.status_started
                : status == ServiceStatus.STOPPING ? R.string.status_stopping : R.string.status_default);
        binding.fab.setImageResource(status == ServiceStatus.STARTED ? R.drawable.ic_stop_24 : R.drawable.ic_play_arrow_24);
        return Unit.INSTANCE;
    };

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        activity = (MainActivity) requireActivity();
        binding = FragmentLogBinding.inflate(inflater, container, false);
        // The adapter keeps no copy of the lines: the count and each text are read from
        // activity.pendingMessages at bind time, so changes appear only after update calls
        // notifyDataSetChanged.
        binding.logView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ViewLogTextItemBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.text)).setText((String) activity.pendingMessages.get(position));
            }

            @Override
            public int getItemCount() {
                return activity.pendingMessages.size();
            }
        });
        binding.fab.setOnClickListener(v -> activity.toggleService());
        // observe invokes the observer at once with the current status, so the text and icon are
        // set before the view is returned.
        activity.notificationHelper.observe(observer);
        activity.logController = this;
        return binding.getRoot();
    }

    /**
     * Shows the lines as they are now.
     */
    public void update() {
        // After the refresh it scrolls to the last line, at index size minus one; the scroll is
        // skipped on an empty list, where that index would be -1.
        binding.logView.getAdapter().notifyDataSetChanged();
        if (!activity.pendingMessages.isEmpty()) {
            binding.logView.scrollToPosition(activity.pendingMessages.size() - 1);
        }
    }

    @Override
    public void destroyView() {
        activity.notificationHelper.removeObserver(observer);
        activity.logController = null;
        binding = null;
    }
}
