/*
 * Binds each row of the per-app list to the app at that position in the activity's filteredApps,
 * reading includeIcons and selectedPackages from the same activity, so the adapter keeps no state
 * of its own. A tap hands a new set to activity.applySelection; the adapter never changes
 * selectedPackages itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavo.dev.databinding.ViewAppListItemBinding;

import io.nekohasekai.sfa.ui.profileoverride.PerAppProxyActivity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Shows the screen's filtered apps; a tap on a row selects or deselects its app.
 */
public final class AppListAdapter extends RecyclerView.Adapter<BindingHolder<ViewAppListItemBinding>> {
    public final PerAppProxyActivity activity;

    public AppListAdapter(PerAppProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public BindingHolder<ViewAppListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder<>(ViewAppListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<ViewAppListItemBinding> holder, int position) {
        AppItem app = (AppItem) activity.filteredApps.get(position);
        ViewAppListItemBinding binding = holder.binding;
        // Each bind loads the icon through the PackageManager, and this happens only when the
        // activity asks for icons.
        if (activity.includeIcons) {
            binding.appIcon.setImageDrawable(app.info.applicationInfo.loadIcon(activity.getPackageManager()));
        }
        binding.applicationLabel.setText(app.label);
        binding.packageName.setText(app.info.packageName);
        binding.selected.setChecked(activity.selectedPackages.contains(app.info.packageName));
        View.OnClickListener toggle = view -> {
            // A fresh copy, so the activity's current set is untouched until applySelection;
            // LinkedHashSet keeps the existing order and appends new picks at the end.
            Set<String> packages = new LinkedHashSet<String>(activity.selectedPackages);
            // remove returns false when the package was not selected, so it is added instead: with
            // {a, b}, tapping c gives {a, b, c}, and tapping a gives {b}.
            if (!packages.remove(app.info.packageName)) {
                packages.add(app.info.packageName);
            }
            activity.applySelection(packages);
        };
        binding.getRoot().setOnClickListener(toggle);
        binding.selected.setOnClickListener(toggle);
    }

    @Override
    public int getItemCount() {
        return activity.filteredApps.size();
    }

}
