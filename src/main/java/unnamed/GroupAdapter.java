/*
 * Lists the core's outbound groups, each row holding a nested adapter for that group's items.
 * Collapsed keeps which group tags are folded and delays keeps URL test results by item tag; both
 * live as long as this adapter, and a change re-binds the touched row with notifyItemChanged.
 * Selection goes through select, which acts only for selector groups and a different item, then
 * tells the core and refreshes the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ViewDashboardGroupBinding;
import com.ralsavo.dev.databinding.ViewDashboardGroupItemBinding;

import io.nekohasekai.libbox.BoxService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each group of core with its type and items, the selected item checked. In a selector a tap on
 * another item, or choosing it in the collapsed group's menu, selects it in the core; the expand
 * button shows or hides the items; URL test shows each item's delay.
 */
public final class GroupAdapter extends RecyclerView.Adapter<BindingHolder<ViewDashboardGroupBinding>> {
    public final List<BoxService.Group> groups;
    public final BoxService core;
    public final Set<String> collapsed = new HashSet<>();
    /**
     * The last URL test's delay in ms of each item tag; 0: unavailable.
     */
    public final Map<String, Integer> delays = new HashMap<>();

    public GroupAdapter(BoxService core) {
        this.core = core;
        // With no core the list is empty, so nothing binds and no click handler that calls core is
        // ever set.
        this.groups = core == null ? List.of() : core.groups;
    }


    @Override
    public BindingHolder<ViewDashboardGroupBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder<>(ViewDashboardGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<ViewDashboardGroupBinding> holder, int position) {
        BoxService.Group group = groups.get(position);
        ViewDashboardGroupBinding binding = holder.binding;
        boolean expanded = !collapsed.contains(group.tag);
        binding.groupName.setText(group.tag);
        binding.groupType.setText(group.type);
        binding.expandButton.setImageResource(expanded ? R.drawable.ic_expand_less_24 : R.drawable.ic_expand_more_24);
        binding.expandButton.setOnClickListener(view -> {
            // A false from remove means the group was expanded, so it is collapsed; otherwise the
            // removal itself expands it.
            if (!collapsed.remove(group.tag)) {
                collapsed.add(group.tag);
            }
            notifyItemChanged(position);
        });
        binding.urlTestButton.setOnClickListener(view -> {
            // Merges this group's results into delays, keeping entries from other groups;
            // re-binding the row builds a new items adapter that shows them.
            delays.putAll(core.urlTest(group.tag));
            notifyItemChanged(position);
        });
        // A collapsed row shows a dropdown of the items instead of the list, and only selector
        // groups enable it.
        binding.groupSelected.setVisibility(expanded ? View.GONE : View.VISIBLE);
        MaterialAutoCompleteTextView menu = (MaterialAutoCompleteTextView) binding.groupSelected.getEditText();
        menu.setSimpleItems(group.items.toArray(new String[0]));
        menu.setText(group.selected, false);
        menu.setEnabled(group.type.equals("selector"));
        // Index is a position in group.items, matching the array given to setSimpleItems above.
        menu.setOnItemClickListener((parent, view, index, id) -> select(group, group.items.get(index)));
        binding.itemList.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.itemList.setAdapter(new Items(group));
    }

    private void select(BoxService.Group group, String item) {
        if (!group.type.equals("selector") || item.equals(group.selected)) {
            return;
        }
        core.selectOutbound(group.tag, item);
        // Re-binding the group's row rebuilds its nested items adapter, so the check mark moves to
        // the new selection.
        notifyItemChanged(groups.indexOf(group));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    private final class Items extends RecyclerView.Adapter<BindingHolder<ViewDashboardGroupItemBinding>> {
        private final BoxService.Group group;

        Items(BoxService.Group group) {
            this.group = group;
        }


        @Override
        public BindingHolder<ViewDashboardGroupItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BindingHolder<>(ViewDashboardGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(BindingHolder<ViewDashboardGroupItemBinding> holder, int position) {
            String item = group.items.get(position);
            Integer delay = delays.get(item);
            holder.binding.itemName.setText(item);
            // A delay of 120 shows "120 ms", 0 shows "-", and an item never tested shows nothing.
            holder.binding.itemStatus.setText(delay == null ? "" : delay > 0 ? delay + " ms" : "-");
            holder.binding.itemCard.setCheckable(true);
            // Only the currently selected item is checked; a tap goes to select, which ignores
            // non-selector groups and the item already selected.
            holder.binding.itemCard.setChecked(item.equals(group.selected));
            holder.binding.itemCard.setOnClickListener(view -> select(group, item));
        }

        @Override
        public int getItemCount() {
            return group.items.size();
        }
    }
}
