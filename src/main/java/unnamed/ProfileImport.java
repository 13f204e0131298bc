package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.ralsavo.dev.R;

import io.nekohasekai.libbox.ProfileContent;
import io.nekohasekai.sfa.ui.MainActivity;

import java.io.InputStream;

/**
 * Brings profiles in: a profile file, or a link naming a remote profile; both ask first.
 */
public final class ProfileImport {
    public static final String SCHEME = "ralsavo";
    public static final String HOST = "import-remote-profile";

    public static void importUri(Activity activity, Uri uri) {
        ProfileContent content;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            content = ProfileContent.decode(in.readAllBytes());
        } catch (Exception e) {
            Profiles.alert(activity, R.string.error_title, e.getMessage());
            return;
        }
        MainActivity main = (MainActivity) activity;
        main.showConfirm(true, () -> main.saveImport(() -> MainActivity.importProfile(main, content, null)), null,
                activity.getString(R.string.import_profile), activity.getString(R.string.import_profile_message, content.name));
    }

    public static void importText(Activity activity, String text) {
        Uri uri = Uri.parse(text);
        String url = SCHEME.equals(uri.getScheme()) && HOST.equals(uri.getHost()) ? uri.getQueryParameter("url") : null;
        if (url == null) {
            Profiles.alert(activity, R.string.error_title, "not a profile link: " + text);
            return;
        }
        String name = uri.getQueryParameter("name");
        // Without a name parameter the URL itself serves as the name.
        MainActivity.confirmRemoteImport((MainActivity) activity, name != null ? name : url, url);
    }
}
