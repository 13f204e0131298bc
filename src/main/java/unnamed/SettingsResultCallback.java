package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import io.nekohasekai.sfa.ui.main.SettingsFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Takes the result of SettingsFragment's launcher; the tag says which. Tag 0: the picked file is
 * imported into the working directory under its name, and the shown values are reloaded.
 */
public final class SettingsResultCallback implements ResultFunction {
    public final int tag;
    public final Object target;

    public SettingsResultCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        if (result == null) {
            return;
        }
        SettingsFragment fragment = (SettingsFragment) target;
        Context context = fragment.requireContext();
        Uri uri = (Uri) result;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, new File(WorkingDirectory.get(context), new File(uri.getLastPathSegment()).getName()).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        SettingsFragment.reloadSettings(fragment, null);
    }
}
