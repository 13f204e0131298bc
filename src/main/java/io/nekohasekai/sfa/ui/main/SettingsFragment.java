/*
 * Settings tab that shows the version, the data size, three on/off choices and a battery card. Its
 * buttons clear the working directory, open the system battery exemption prompt, an external help
 * page, the overrides screen and the debug screen. Choices are read from Settings into dropdowns
 * by show and written back on selection by store, with the memory-limit choice inverted.
 * reloadSettings refreshes every displayed value and runs both after creation and after clearing.
 */
package io.nekohasekai.sfa.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.FragmentSettingsBinding;

import io.nekohasekai.sfa.ui.debug.DebugActivity;
import io.nekohasekai.sfa.ui.profileoverride.ProfileOverrideActivity;

import kotlin.Unit;

import unnamed.LongArrayStringDecoder;
import unnamed.PickFileContract;
import unnamed.PickerLauncher;
import unnamed.ProxyModeFragment;
import unnamed.SettingsResultCallback;
import unnamed.Continuation;
import unnamed.Settings;
import unnamed.WorkingDirectory;

public final class SettingsFragment extends ProxyModeFragment {

    static {
        initialTab = 0;
        AzzPhucProtectedNativeApplication.AzzPhucNative1(259);
    }

    public static final int initialTab;

    public FragmentSettingsBinding binding;

    public final PickerLauncher importLauncher;

    /**
     * Shows the version, the working directory's size, the stored choices and the background permission card.
     */
    public static final Object reloadSettings(SettingsFragment fragment, Continuation continuation) {
        FragmentSettingsBinding binding = fragment.binding;
        Context context = fragment.requireContext();
        String version;
        try {
            // The running app's own package is looked up here, and a lookup failure is turned into
            // an unchecked error rather than left for the caller.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        binding.versionText.setText(context.getString(R.string.core_version) + ": " + version);
        binding.dataSizeText.setText(context.getString(R.string.core_data_size) + ": "
                + Formatter.formatFileSize(context, WorkingDirectory.size(WorkingDirectory.get(context))));
        show(binding.checkUpdateEnabled, Settings.getBoolean(Settings.CHECK_UPDATE, true));
        show(binding.dynamicNotificationEnabled, Settings.getBoolean(Settings.DYNAMIC_NOTIFICATION, true));
        // Inverted: the dropdown shows enabled while the memory limit is not disabled, so
        // DISABLE_MEMORY_LIMIT false shows index 0.
        show(binding.disableMemoryLimit, !Settings.getBoolean(Settings.DISABLE_MEMORY_LIMIT, false));
        boolean ignoring = context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
        // The card stays visible until the app is exempt from battery optimizations; it is checked
        // again on each reload.
        binding.backgroundPermissionCard.setVisibility(ignoring ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    /**
     * Shows the choice of the enabled array (0 enabled, 1 disabled).
     */
    private static void show(TextInputLayout layout, boolean enabled) {
        ((AutoCompleteTextView) layout.getEditText()).setText(layout.getResources().getStringArray(R.array.enabled)[enabled ? 0 : 1], false);
    }

    /**
     * Stores a choice as key: whether "enabled" was chosen, or whether it wasn't when inverted.
     */
    private static void store(TextInputLayout layout, String key, boolean inverted) {
        ((AutoCompleteTextView) layout.getEditText()).setOnItemClickListener((parent, view, position, id) -> Settings.putBoolean(key, (position == 0) != inverted));
    }

    /**
     * The launcher is registered during construction, before the fragment is attached.
     */
    public SettingsFragment() {
        importLauncher = registerLauncher(new PickFileContract(), new SettingsResultCallback(0, this));
        new LongArrayStringDecoder(new long[]{-2682699011519081687L, 1705625645350262002L, 1640845925171821004L,
                -7326909030522963638L, -8866209189538724224L}).toString();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        Context context = requireContext();
        // Each listener stores position 0 as true unless inverted; for the memory-limit field,
        // picking position 0 stores DISABLE_MEMORY_LIMIT false.
        store(binding.checkUpdateEnabled, Settings.CHECK_UPDATE, false);
        store(binding.dynamicNotificationEnabled, Settings.DYNAMIC_NOTIFICATION, false);
        store(binding.disableMemoryLimit, Settings.DISABLE_MEMORY_LIMIT, true);
        binding.clearButton.setOnClickListener(view -> {
            // Clears first and then reloads, so the size text shows the emptied directory.
            WorkingDirectory.clear(context);
            reloadSettings(this, null);
        });
        // The "package:" URI names this app in the system's battery exemption prompt.
        binding.requestIgnoreBatteryOptimizationsButton.setOnClickListener(view -> startActivity(new Intent(
                android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()))));
        binding.dontKillMyAppButton.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://dontkillmyapp.com/"))));
        binding.configureOverridesButton.setOnClickListener(view -> startActivity(new Intent(context, ProfileOverrideActivity.class)));
        binding.openDebugButton.setOnClickListener(view -> startActivity(new Intent(context, DebugActivity.class)));
        // Listeners are wired first, then values are filled in; show sets text without filtering,
        // so no suggestion list opens.
        reloadSettings(this, null);
        return binding.getRoot();
    }
}
