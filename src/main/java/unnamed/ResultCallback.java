/*
 * Routes each launcher result by the target's type first and by tag second. For MainActivity, a
 * Uri is taken only from an ActivityResult whose code is RESULT_OK and whose Intent is present, so
 * a cancelled pick leaves tags 0 and 1 with nothing to do. The export branch writes whatever
 * ProfileSharing.pendingExport holds at that moment. Tag 2 results are cast to ActivityResult.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.ralsavo.dev.R;

import io.nekohasekai.sfa.ui.MainActivity;
import io.nekohasekai.sfa.ui.profile.NewProfileActivity;
import io.nekohasekai.sfa.ui.profile.QRScanActivity;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Takes the result of a launcher an activity registered; the tag says which. MainActivity: 0 a
 * picked profile file, 1 the document to export to, 2 the VPN permission answer, 3 the scanned
 * text. With a target: 1 NewProfileActivity's picked file, 2 QRScanActivity's camera permission.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int tag;
    public final Object target;

    public ResultCallback(MainActivity activity, int tag) {
        this.tag = tag;
        this.target = activity;
    }

    public ResultCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        if (target instanceof MainActivity) {
            MainActivity activity = (MainActivity) target;
            // A cancelled pick, a non-OK code or a missing Intent all yield null here.
            Uri picked = result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK
                    && ((ActivityResult) result).getData() != null ? ((ActivityResult) result).getData().getData() : null;
            if (tag == 0 && picked != null) {
                ProfileImport.importUri(activity, picked);
            }
            if (tag == 1 && picked != null) {
                try (OutputStream out = activity.getContentResolver().openOutputStream(picked)) {
                    // pendingExport must already be set when the export launcher runs; a failed
                    // write shows the exception's message in an error dialog.
                    out.write(ProfileSharing.pendingExport.encode());
                } catch (IOException e) {
                    Profiles.alert(activity, R.string.error_title, e.getMessage());
                }
            }
            if (tag == 3 && result != null) {
                ProfileImport.importText(activity, (String) result);
            }
            // Any code other than RESULT_OK, including a cancel, is reported as missing VPN
            // permission.
            if (tag == 2 && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                activity.startService();
            } else if (tag == 2) {
                activity.onServiceAlert(ResultCode.REQUEST_VPN_PERMISSION, activity.getString(R.string.service_error_missing_permission));
            }
        }
        if (tag == 2 && target instanceof QRScanActivity) {
            QRScanActivity activity = (QRScanActivity) target;
            // Recreating restarts the scanner once the camera permission is granted; a refusal
            // closes the activity.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                activity.recreate();
            } else {
                activity.finish();
            }
        }
        // The picked Uri is written into the source URL field as text.
        if (tag == 1 && target instanceof NewProfileActivity && result != null) {
            ((NewProfileActivity) target).getBinding().sourceURL.getEditText().setText(result.toString());
        }
    }
}
