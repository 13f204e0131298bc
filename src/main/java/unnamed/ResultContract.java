package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import io.nekohasekai.sfa.ui.profile.QRScanActivity;

/**
 * The activity-result contracts the app registers, by kind: 0 picks a file's content (input: a MIME
 * type, result: its Uri or null), 1 starts the given Intent (result: the ActivityResult),
 * 3 and 4 open the QR scanner (result: the scanned text or null).
 */
public class ResultContract extends ActivityResultContract<Object, Object> {
    /**
     * The extra that carries the scanned text back.
     */
    public static final String EXTRA_RESULT = "scan_result";

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 1:
                return (Intent) input;
            default:
                return new Intent(context, QRScanActivity.class);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 0:
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            case 1:
                return new androidx.activity.result.ActivityResult(resultCode, intent);
            default:
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra(EXTRA_RESULT) : null;
        }
    }
}
