/*
 * Manages profiles as database rows plus one configuration file each. create inserts the row
 * first, builds the file path from profile.id, writes the content, then saves the row again
 * through update. update and delete reschedule UpdateProfileWork, while updateRemote saves
 * directly after downloading the remote configuration over HTTP. File reads and writes wrap
 * IOException in UncheckedIOException, which updateRemote unwraps back into a checked IOException.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavo.dev.R;

import io.nekohasekai.sfa.Application;
import io.nekohasekai.sfa.bg.UpdateProfileWork;
import io.nekohasekai.sfa.database.ProfileDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The profile operations: the stored rows, their configuration files, and fetching remote ones.
 */
public final class Profiles {
    /**
     * The intent extra that names the profile a screen works on.
     */
    public static final String EXTRA_ID = "profile_id";

    /**
     * Looks up the DAO on every call from the database that Application holds.
     */
    private static ProfileDao dao() {
        return ((ProfileDatabase) Application.profileDatabase.get()).profileDao();
    }

    public static List<Profile> list() {
        return dao().list();
    }

    public static Profile get(long id) {
        return dao().get(id);
    }

    public static Profile create(Context context, String name, int type, String content, String remoteURL, boolean autoUpdate, int interval) {
        Profile profile = new Profile();
        profile.name = name;
        profile.type = type;
        profile.remoteURL = remoteURL;
        profile.autoUpdate = autoUpdate;
        profile.autoUpdateInterval = interval;
        profile.lastUpdated = System.currentTimeMillis();
        profile.userOrder = dao().nextOrder();
        // The path is built from profile.id only after this insert, giving a file such as
        // configs/7.json for id 7.
        dao().insert(profile);
        profile.path = new File(context.getFilesDir(), "configs/" + profile.id + ".json").getPath();
        writeContent(profile, content);
        // The second save stores the path in the row and schedules the update work.
        update(context, profile);
        return profile;
    }

    public static void update(Context context, Profile profile) {
        dao().update(profile);
        UpdateProfileWork.schedule(context);
    }

    public static void delete(Context context, Profile profile) {
        // File.delete reports failure by returning false rather than throwing, so the row is
        // deleted either way.
        new File(profile.path).delete();
        dao().delete(profile.id);
        // Resets the selection to -1 when it pointed at the deleted profile.
        if (Settings.getLong(Settings.SELECTED_PROFILE, -1) == profile.id) {
            Settings.putLong(Settings.SELECTED_PROFILE, -1);
        }
        UpdateProfileWork.schedule(context);
    }

    public static String readContent(Profile profile) {
        try (InputStream in = new FileInputStream(profile.path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void writeContent(Profile profile, String content) {
        File file = new File(profile.path);
        // Creates the configs directory the first time a file is written.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Integer division accepts any 2xx status: 204 / 100 is 2, while 301 / 100 is 3 and
            // throws with the status, message and URL.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage() + ": " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs whether the body was read or the status check threw.
            connection.disconnect();
        }
    }

    public static void updateRemote(Profile profile) throws IOException {
        String content = fetch(profile.remoteURL);
        try {
            writeContent(profile, content);
        } catch (UncheckedIOException e) {
            // Unwraps writeContent's failure so callers see a single checked IOException;
            // lastUpdated and the row change only after a successful write.
            throw e.getCause();
        }
        profile.lastUpdated = System.currentTimeMillis();
        // Saves through the DAO directly, so this path does not reschedule the work that update
        // schedules.
        dao().update(profile);
    }

    /**
     * The trimmed text of a form field.
     */
    public static String text(TextInputLayout field) {
        return field.getEditText().getText().toString().trim();
    }

    /**
     * Shows a message in a dialog with an OK button.
     */
    public static void alert(Context context, int title, String message) {
        new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }
}
