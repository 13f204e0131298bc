package io.nekohasekai.sfa.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.databinding.FragmentSettingsBinding;

import unnamed.LongArrayStringDecoder;
import unnamed.PickFileContract;
import unnamed.PickerLauncher;
import unnamed.ProxyModeFragment;
import unnamed.ResultLauncher;
import unnamed.SettingsResultCallback;
import unnamed.Continuation;

public final class SettingsFragment extends ProxyModeFragment {

    static {
        initialTab = 0;
        AzzPhucProtectedNativeApplication.AzzPhucNative1(259);
    }

    public static final int initialTab;

    public FragmentSettingsBinding binding;

    public final PickerLauncher importLauncher;

    public static final native Object R(SettingsFragment fragment, Continuation continuation);

    /**
     * The launcher is registered during construction, before the fragment is attached. The cast
     * throws ClassCastException if registerLauncher returns anything other than a PickerLauncher.
     */
    public SettingsFragment() {
        ResultLauncher importResult = registerLauncher(new PickFileContract(), new SettingsResultCallback(0, this));
        new LongArrayStringDecoder(new long[]{-2682699011519081687L, 1705625645350262002L, 1640845925171821004L,
                -7326909030522963638L, -8866209189538724224L}).toString();
        importLauncher = (PickerLauncher) importResult;
    }

    @Override
    public final native View x(LayoutInflater inflater, ViewGroup container);
}
