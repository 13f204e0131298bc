package unnamed;

import android.content.DialogInterface;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import io.nekohasekai.sfa.ui.profile.QRScanActivity;

/**
 * Closes the scan screen; the static block passes 54 to the native loader before onDismiss
 * can run.
 */
public final class QrScanDismissListener implements DialogInterface.OnDismissListener {
    public final QRScanActivity activity;


    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(54);
    }

    public QrScanDismissListener(QRScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
