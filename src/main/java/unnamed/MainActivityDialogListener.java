/*
 * Turns a dialog button click into one of two payload calls, chosen by the index fixed at
 * construction. The activity is stored alongside the payload but is not read in onClick.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import io.nekohasekai.sfa.ui.MainActivity;

/**
 * onClick answers a confirm dialog: index 0 runs the payload's action, 1 calls it back with the dialog.
 */
public final class MainActivityDialogListener implements DialogInterface.OnClickListener{
    public final int index;
    public final MainActivity activity;
    public final Object payload;

    static {
        // Runs once, when the class is first initialized, before any instance is constructed.
        AzzPhucProtectedNativeApplication.AzzPhucNative1(32);
    }

    public MainActivityDialogListener(MainActivity activity, Object payload, int index) {
        this.index = index;
        this.activity = activity;
        this.payload = payload;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null payload makes every click a no-op, whatever the index.
        if (payload == null) {
            return;
        }
        // Any index other than 0 takes the callback branch, so the payload's type must match the
        // index or the cast throws ClassCastException.
        if (index == 0) {
            ((ConfirmAction) payload).confirm();
        } else {
            ((Callback) payload).invoke(dialog);
        }
    }
}
