/*
 * Result callback for the add-profile sheet's file picker. A null result is ignored; otherwise the
 * sheet is dismissed and the chosen Uri is imported into the sheet's activity. Equality and hash
 * follow the target sheet, and getFunctionDelegate names ProfileImport.importUri.
 */
package io.nekohasekai.sfa.ui.main;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import unnamed.FunctionBase;
import unnamed.FunctionDescriptor;
import unnamed.ProfileImport;
import unnamed.ResultFunction;

public final class AddProfileSheetCallbackA implements FunctionBase, ResultFunction {

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(253);
    }

    public final ConfigurationFragment.AddProfileSheet target;

    public AddProfileSheetCallbackA(
            ConfigurationFragment.AddProfileSheet target
    ) {
        this.target = target;
    }

    @Override public final FunctionDescriptor getFunctionDelegate() {
        return new FunctionDescriptor(ProfileImport.class, "importUri");
    }
    @Override public final void onActivityResult(Object result) {
        if (result == null) {
            return;
        }
        // The activity is fetched before dismiss, because once the sheet is dismissed and
        // detached, requireActivity would throw.
        FragmentActivity activity = target.requireActivity();
        target.dismiss();
        // Casts the result to Uri, so the contract this callback is registered with must return a
        // Uri.
        ProfileImport.importUri(activity, (Uri) result);
    }
    @Override public final boolean equals(Object other) {
        // Reference equality on the target keeps equals consistent with hashCode, which uses the
        // target's hash.
        return other instanceof AddProfileSheetCallbackA && ((AddProfileSheetCallbackA) other).target == target;
    }
    @Override public final int hashCode() {
        return target.hashCode();
    }
}
