/*
 * Exercises the ways a profile leaves and enters the app: sharing a file, exporting to a created
 * document, opening an import link, refusing an import, rejecting a file that is not a profile,
 * and encoding a link as a QR code. Each test drives MainActivity under Robolectric and reads the
 * results through Profiles. Imports are confirmed through answer, which idles the main looper
 * before clicking a button of the latest dialog. Saving finishes off the main thread, so last
 * polls until the expected number of fully written profiles exists.
 */
package io.nekohasekai.sfa.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralsavo.dev.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.nekohasekai.libbox.ProfileContent;
import io.nekohasekai.sfa.LocalServer;

import unnamed.CoroutineDispatchers;
import unnamed.Profile;
import unnamed.ProfileImport;
import unnamed.ProfileSharing;
import unnamed.Profiles;

@RunWith(RobolectricTestRunner.class)
public class ImportShareTest {
    private static final String CONFIG = "{\"log\":{\"level\":\"info\"}}";

    @Test
    public void sharedProfileFileImportsBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sharing starts a chooser, and the profile file travels as the EXTRA_STREAM of the intent
        // wrapped in its EXTRA_INTENT, which the next lines unwrap and feed back into the import.
        ProfileSharing.share(activity, Profiles.create(activity, "home", Profile.TYPE_LOCAL, CONFIG, "", false, 60));
        int before = Profiles.list().size();
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ProfileImport.importUri(activity, shared.getParcelableExtra(Intent.EXTRA_STREAM));
        answer(DialogInterface.BUTTON_POSITIVE);
        // There must be one more profile than before, and the newest one is the imported copy.
        Profile imported = last(before + 1);
        assertEquals("home", imported.name);
        assertEquals(CONFIG, Profiles.readContent(imported));
    }

    @Test
    public void exportWritesTheProfileToTheCreatedDocument() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileSharing.export(activity, Profiles.create(activity, "work", Profile.TYPE_LOCAL, CONFIG, "", false, 60));
        // Export asks for a document to be created and waits for that result instead of writing at
        // once.
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        File document = new File(activity.getCacheDir(), "work.profile");
        // Answers the create request with a file in the cache directory, which is where the export
        // then writes the encoded profile.
        shadowOf(activity).receiveResult(create, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        // Decoding with ProfileContent shows that the file holds the profile's name and config,
        // not just some bytes.
        ProfileContent written = ProfileContent.decode(Files.readAllBytes(document.toPath()));
        assertEquals("work", written.name);
        assertEquals(CONFIG, written.config);
    }

    @Test
    public void confirmedLinkAddsFetchedRemoteProfile() throws Exception {
        LocalServer server = new LocalServer("/sub", () -> CONFIG);
        try {
            String url = server.url;
            int before = Profiles.list().size();
            // Encoding the url keeps its colon and slashes inside a single parameter value next to
            // name=office.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("ralsavo://import-remote-profile?url=" + Uri.encode(url) + "&name=office"));
            // Launching with this ACTION_VIEW intent is enough to bring up the confirm dialog
            // answered on the next line.
            Robolectric.buildActivity(MainActivity.class, view).setup();
            answer(DialogInterface.BUTTON_POSITIVE);
            Profile added = last(before + 1);
            assertEquals("office", added.name);
            assertEquals(Profile.TYPE_REMOTE, added.type);
            assertEquals(url, added.remoteURL);
            assertEquals(CONFIG, Profiles.readContent(added));
        } finally {
            server.server.stop(0);
        }
    }

    @Test
    public void refusedConfirmAddsNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int before = Profiles.list().size();
        // Only the name is set, because the test needs a readable profile file, not a working
        // config.
        ProfileContent content = new ProfileContent();
        content.name = "home";
        File file = new File(activity.getCacheDir(), "home.profile");
        Files.write(file.toPath(), content.encode());
        ProfileImport.importUri(activity, Uri.fromFile(file));
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Queues an empty task on the background dispatcher and waits up to five seconds for it,
        // giving any save already queued there time to run before the count is checked.
        CountDownLatch idle = new CountDownLatch(1);
        CoroutineDispatchers.BACKGROUND.execute(idle::countDown);
        idle.await(5, TimeUnit.SECONDS);
        assertEquals(before, Profiles.list().size());
    }

    @Test
    public void nonProfileFileShowsErrorAndAddsNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int before = Profiles.list().size();
        File file = new File(activity.getCacheDir(), "notes.txt");
        // The content is valid JSON but not an encoded profile, so the import must refuse it.
        Files.writeString(file.toPath(), CONFIG);
        ProfileImport.importUri(activity, Uri.fromFile(file));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("not a profile file", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(before, Profiles.list().size());
    }

    @Test
    public void qrCodeDecodesToProfileLink() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Created as a remote profile because the link carries both the profile's URL and its
        // name.
        Profile profile = Profiles.create(activity, "office", Profile.TYPE_REMOTE, CONFIG, "http://127.0.0.1:9/sub", true, 60);
        ProfileSharing.showQRCode(activity, profile);
        ImageView view = ShadowDialog.getLatestDialog().findViewById(R.id.qr_code);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Copies the ARGB pixels row by row, with a stride equal to the width, into the array
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing decodes the image back to its text, which must be a link whose url and name query
        // values match the profile.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals(profile.remoteURL, Uri.parse(text).getQueryParameter("url"));
        assertEquals(profile.name, Uri.parse(text).getQueryParameter("name"));
    }

    /**
     * Idling first runs any posted work, so the dialog exists before it is fetched.
     */
    private static void answer(int button) {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /**
     * Polls up to 500 rounds of 10 ms, idling the main looper each time, then requires exactly
     * count profiles and returns the last one in list order. An interrupted sleep fails the test
     * instead of being ignored.
     */
    private static Profile last(int count) {
        // A row is complete once its path is stored, which happens after its content is written.
        for (int i = 0; i < 500 && Profiles.list().stream().filter(p -> !p.path.isEmpty()).count() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        List<Profile> profiles = Profiles.list();
        assertEquals(count, profiles.size());
        return profiles.get(count - 1);
    }
}
