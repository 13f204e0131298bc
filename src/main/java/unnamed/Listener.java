package unnamed;

import io.nekohasekai.sfa.ui.profile.QRScanActivity;

import kotlin.Unit;

/**
 * Reports a scan to its activity on the UI thread: kind 2 the scanned text, kind 1 the error.
 */
public final class Listener implements Callback {
    public final QRScanActivity activity;
    public final int kind;

    public Listener(QRScanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        activity.runOnUiThread(() -> {
            if (kind == 2) {
                activity.handleScanResult((String) value);
            } else {
                activity.showError((Exception) value);
            }
        });
        return Unit.INSTANCE;
    }
}
