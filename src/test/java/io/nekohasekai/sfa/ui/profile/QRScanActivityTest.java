/*
 * Runs QRScanActivity under Robolectric with a picture file path in the "frames" extra, then
 * checks how the screen responds to a readable QR code, a blank picture and a file that does not
 * exist. picture draws text as a QR code with ZXing and saves it as a PNG in the temporary folder.
 * scan grants the camera permission and starts the activity, then drains both the main looper and
 * the activity's executor, so decoding and its result delivery finish before any assertion runs.
 */
package io.nekohasekai.sfa.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ResultContract;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRScanActivityTest {
    /**
     * Each test gets a fresh directory that JUnit deletes afterwards, so pictures from one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void scannedLinkIsHandedBack() throws Exception {
        // The percent-encoded query must come back character for character, so any decoding or
        // re-encoding on the way would fail the string comparison below.
        String link = "ralsavo://import-remote-profile?url=http%3A%2F%2F127.0.0.1%3A1%2Fp&name=p";
        QRScanActivity activity = scan(picture(link));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(link, shadowOf(activity).getResultIntent().getStringExtra(ResultContract.EXTRA_RESULT));
    }

    @Test
    public void pictureWithoutCodeGivesNoResult() throws Exception {
        // A white picture with no code must neither finish the screen nor raise an error dialog.
        QRScanActivity activity = scan(picture(null));
        assertFalse(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingPictureShowsErrorThatClosesTheScreen() throws Exception {
        // The file is never created, so reading it fails and an error dialog is expected.
        QRScanActivity activity = scan(new File(folder.getRoot(), "missing.png"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // Idling runs the work posted by the dismissal, which the finishing and RESULT_CANCELED
        // checks depend on.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    private QRScanActivity scan(File frames) throws Exception {
        // The permission is granted before the activity is built, because its start-up runs inside
        // setup().
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRScanActivity.class).putExtra("frames", frames.getPath());
        QRScanActivity activity = Robolectric.buildActivity(QRScanActivity.class, intent).setup().get();
        // The first idle runs start-up work posted to the main thread. shutdown lets tasks already
        // submitted finish, awaitTermination waits up to 10 seconds for them, and the second idle
        // delivers whatever they posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        activity.executor.shutdown();
        activity.executor.awaitTermination(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private File picture(String text) throws Exception {
        // The code is encoded at the full 240 by 240 size, so the BitMatrix covers every pixel the
        // loops visit.
        int size = 240;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // A white background keeps unset modules light; with null text the image stays plain
        // white.
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (code.get(x, y)) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect and the decoder sees
            // exact pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
