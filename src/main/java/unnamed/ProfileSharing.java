/*
 * Turns a stored profile into shareable forms: an encoded ProfileContent written to a cache file
 * and offered through a chooser, the same content kept in pendingExport for a document the user
 * creates, an import link built from the remote URL and name, and a QR code image of that link
 * shown in a bottom sheet. content reads the configuration file through Profiles, so a file that
 * cannot be read surfaces as UncheckedIOException in share and export. export only launches the
 * document picker; the written bytes come later from whatever pendingExport holds when the result
 * arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.FragmentQrcodeDialogBinding;

import io.nekohasekai.libbox.ProfileContent;
import io.nekohasekai.sfa.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Hands profiles out: as a profile file, as an import link, as a QR code of that link.
 */
public final class ProfileSharing {
    private static final String MIME = "application/octet-stream";
    private static final String EXTENSION = ".profile";
    /**
     * The profile the export launcher's document is written with.
     */
    public static ProfileContent pendingExport;

    /**
     * Copies the profile's fields together with the text of its configuration file into a
     * ProfileContent.
     */
    private static ProfileContent content(Profile profile) {
        ProfileContent content = new ProfileContent();
        content.name = profile.name;
        content.type = profile.type;
        content.config = Profiles.readContent(profile);
        content.remotePath = profile.remoteURL;
        content.autoUpdate = profile.autoUpdate;
        content.autoUpdateInterval = profile.autoUpdateInterval;
        content.lastUpdated = profile.lastUpdated;
        return content;
    }

    public static void share(Context context, Profile profile) {
        // The file sits in the cache directory's profiles folder and is named after the profile,
        // so sharing a profile with the same name again overwrites the earlier file.
        File file = new File(context.getCacheDir(), "profiles/" + profile.name + EXTENSION);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), content(profile).encode());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The read grant lets the receiving app open the content Uri that the FileProvider
        // authority hands out for this cache file.
        Intent intent = new Intent(Intent.ACTION_SEND).setType(MIME)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.ralsavo.dev.cache", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.menu_share)));
    }

    public static void export(MainActivity activity, Profile profile) {
        // Held in a static field because the launcher's result arrives later in a callback that
        // has only the document Uri to work with.
        pendingExport = content(profile);
        activity.exportLauncher.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(MIME).putExtra(Intent.EXTRA_TITLE, profile.name + EXTENSION));
    }

    public static String link(Profile profile) {
        // The link carries the remote URL and name as query parameters under ProfileImport's
        // scheme and host; Uri.Builder percent-encodes their values.
        return new Uri.Builder().scheme(ProfileImport.SCHEME).authority(ProfileImport.HOST)
                .appendQueryParameter("url", profile.remoteURL).appendQueryParameter("name", profile.name).build().toString();
    }

    public static void shareUrl(Context context, Profile profile) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link(profile));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.profile_share_url)));
    }

    public static BitmapDrawable qrCode(Context context, String text) {
        BitMatrix matrix;
        try {
            // Encodes at a fixed 512 by 512 size; a WriterException is rethrown as an unchecked
            // IllegalArgumentException.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Row-major order: pixel (x, y) lands at y * width + x, so with width 512 the
                // module at x 3, y 2 goes to index 1027; set modules are black, the rest white.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void showQRCode(FragmentActivity activity, Profile profile) {
        FragmentQrcodeDialogBinding binding = FragmentQrcodeDialogBinding.inflate(activity.getLayoutInflater());
        // The image encodes the same link that shareUrl sends as text.
        binding.qrCode.setImageDrawable(qrCode(activity, link(profile)));
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
