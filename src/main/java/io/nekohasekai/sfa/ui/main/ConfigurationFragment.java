/*
 * Profiles tab: a list of stored profiles plus a button that opens a bottom sheet for adding one.
 * The sheet offers three ways in: creating a profile in its own activity, picking a file, or a
 * second picker whose text result is imported. Each picker's callback dismisses the sheet and
 * imports the result. refresh reloads the list from Profiles and shows the empty-state text when
 * there are none; MainActivity calls it after an import while this tab is resumed.
 */
package io.nekohasekai.sfa.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.SheetAddProfileBinding;

import io.nekohasekai.sfa.ui.profile.NewProfileActivity;

import unnamed.BottomSheetBase;
import unnamed.CancelListener;
import unnamed.ConfigurationBinding;
import unnamed.DismissListener;
import unnamed.DismissTask;
import unnamed.LongArrayStringDecoder;
import unnamed.PickerLauncher;
import unnamed.ProfileAdapter;
import unnamed.Profiles;
import unnamed.ProxyModeFragment;
import unnamed.ResultContract;
import unnamed.ViewObserver;

public final class ConfigurationFragment extends ProxyModeFragment {

    static {
        initialTab = 0;
        AzzPhucProtectedNativeApplication.AzzPhucNative1(246);
    }

    public static final int initialTab;

    public ConfigurationBinding binding;

    /**
     * Bottom sheet whose two launchers are created with it and live as long as the sheet instance.
     */
    public static final class AddProfileSheet extends BottomSheetBase {

        public static final int initialTab = 0;
        public final PickerLauncher filePickerLauncher;
        public final PickerLauncher contentPickerLauncher;

        static {
            AzzPhucProtectedNativeApplication.AzzPhucNative1(5);
        }

        public AddProfileSheet() {
            super(R.layout.sheet_add_profile);
            // Defaults of the inherited dialog state
            dismissTask = new DismissTask(11, this);
            cancelListener = new CancelListener(this);
            dismissListener = new DismissListener(this);
            style = 0;
            theme = 0;
            cancelable = true;
            showsDialog = true;
            backStackId = -1;
            viewObserver = new ViewObserver(this);
            dialogCreated = false;
            // Launchers are registered in the constructor, before the sheet is created, and each
            // callback keeps this sheet so it can dismiss it later.
            filePickerLauncher = registerLauncher(new ResultContract(0), new AddProfileSheetCallbackA(this));
            new LongArrayStringDecoder(new long[]{-407832086235128861L, -3080101060348040114L, 5411395153322571072L,
                    3797751975922909470L, 2137640799638775094L}).toString();
            contentPickerLauncher = registerLauncher(new ResultContract(4), new AddProfileSheetCallbackB(this));
            new LongArrayStringDecoder(new long[]{6800082602431816606L, 5372147569177064787L, -7517161154106661652L,
                    3721426869030447269L, -6797905631376965856L}).toString();
        }

        @Override
        public final void bindView(View view) {
            SheetAddProfileBinding sheet = SheetAddProfileBinding.bind(view);
            sheet.createManually.setOnClickListener(v -> {
                startActivity(new Intent(requireContext(), NewProfileActivity.class));
                // Dismissed after starting the activity, so the sheet is already gone when the
                // user comes back.
                dismiss();
            });
            sheet.importFromFile.setOnClickListener(v -> filePickerLauncher.launch("*/*"));
            sheet.scanQrCode.setOnClickListener(v -> contentPickerLauncher.launch(null));
        }

    }

    @Override
    public final View createView(
            LayoutInflater inflater, ViewGroup container
    ) {
        binding = ConfigurationBinding.inflate(inflater, container, false);
        binding.profileList.setAdapter(new ProfileAdapter(this));
        // A new sheet is shown on each press, through the child fragment manager so it belongs to
        // this fragment.
        binding.fab.setOnClickListener(v -> new AddProfileSheet().show(getChildFragmentManager(), "add_profile"));
        return binding.getRoot();
    }

    @Override public final void destroyView() {
        // Dropping the binding releases the destroyed views. refresh dereferences binding, so it
        // must not run after this.
        binding = null;
    }

    @Override
    public final void refresh() {
        // Relies on the ProfileAdapter set in createView; the list is fetched again in full on
        // each refresh.
        ProfileAdapter adapter = (ProfileAdapter) binding.profileList.getAdapter();
        adapter.profiles = Profiles.list();
        adapter.notifyDataSetChanged();
        // The empty-state text shows only when the refreshed list is empty and hides as soon as
        // one profile exists.
        binding.statusText.setVisibility(adapter.profiles.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
