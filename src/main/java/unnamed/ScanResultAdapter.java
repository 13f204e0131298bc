/*
 * Binds each ScanResult in the given list to one inflated item row, showing the app icon loaded
 * through the package manager, the name and package, labelled app and core types, the core path,
 * and the Go version when one was found.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ViewVpnAppItemBinding;

import java.util.List;

/**
 * Shows the apps the VPN scan found.
 */
public final class ScanResultAdapter extends RecyclerView.Adapter<BindingHolder<ViewVpnAppItemBinding>> {
    public final List<ScanResult> results;

    public ScanResultAdapter(List<ScanResult> results) {
        this.results = results;
    }

    @Override
    public BindingHolder<ViewVpnAppItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the list attaches item views itself.
        return new BindingHolder<>(ViewVpnAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<ViewVpnAppItemBinding> holder, int position) {
        ScanResult result = results.get(position);
        ViewVpnAppItemBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        binding.appIcon.setImageDrawable(result.info.applicationInfo.loadIcon(context.getPackageManager()));
        binding.appName.setText(result.appName);
        binding.packageName.setText(result.info.packageName);
        binding.appTypeText.setText(context.getString(R.string.vpn_app_type) + ": " + result.appType);
        binding.coreTypeText.setText(context.getString(R.string.vpn_core_type) + ": " + result.coreType);
        binding.corePathText.setText(result.corePath);
        // Both visibility states are set on every bind, since a reused holder may still show the
        // previous row's version line.
        binding.goVersionLayout.setVisibility(result.goVersion == null ? View.GONE : View.VISIBLE);
        // The version is formatted into the vpn_golang_version string resource.
        binding.goVersionText.setText(result.goVersion == null ? null : context.getString(R.string.vpn_golang_version, result.goVersion));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

}
