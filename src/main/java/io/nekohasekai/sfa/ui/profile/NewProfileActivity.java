/*
 * Collects the fields for a new profile, validates them and creates the profile on a background
 * thread. The type and source dropdowns toggle which field groups are visible. The import button
 * starts importLauncher to pick a file, and the create button runs importProfile. importProfile
 * marks each required empty field with an error and returns early if any error is set. Otherwise
 * it disables the button and loads the content from the remote URL, the chosen file URI or an
 * empty JSON object. It then calls Profiles.create and closes the activity, or on failure restores
 * the button and shows an alert.
 */
package io.nekohasekai.sfa.ui.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.TextViewKt;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityAddProfileBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.Unit;

import unnamed.ActivityResultLauncher;
import unnamed.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.LongArrayStringDecoder;
import unnamed.NullChecks;
import unnamed.Profile;
import unnamed.Profiles;
import unnamed.ResultCallback;
import unnamed.ResultContract;

public final class NewProfileActivity extends AbstractActivity<ActivityAddProfileBinding> {

   public static final int REQUEST_CODE = 0;
   public final ActivityResultLauncher importLauncher;

   static {
      AzzPhucProtectedNativeApplication.AzzPhucNative1(182);
   }

   public NewProfileActivity() {
      // Activity result launchers must be registered before the activity is started, so this
      // happens in the constructor.
      this.importLauncher = this.registerForActivityResult(new ResultContract(0), new ResultCallback(1, this));
      NullChecks.checkNotNullValue(
         new LongArrayStringDecoder(new long[]{-7988426668727925045L, 4971683759299312657L, -2681517148089909246L, 2121754415923944014L, 8325833968680458499L})
            .toString(),
         importLauncher
      );
   }

   public static final Object importProfile(NewProfileActivity activity, Continuation continuation) {
      ActivityAddProfileBinding binding = activity.getBinding();
      String required = activity.getString(R.string.profile_input_required);
      String name = Profiles.text(binding.name);
      // indexOf gives -1 when the shown text matches no type entry, and such a profile is treated
      // as local.
      int type = Arrays.asList(activity.getResources().getStringArray(R.array.profile_type)).indexOf(Profiles.text(binding.type));
      boolean remote = type == Profile.TYPE_REMOTE;
      boolean importFile = Profiles.text(binding.fileSourceMenu).equals(activity.getString(R.string.profile_source_import));
      String source = Profiles.text(binding.sourceURL);
      String url = Profiles.text(binding.remoteURL);
      // Auto update can only be on for remote profiles, so a local profile never needs an
      // interval.
      boolean autoUpdate = remote && Profiles.text(binding.autoUpdate).equals(activity.getString(R.string.enabled));
      String interval = Profiles.text(binding.autoUpdateInterval);
      // Each error is set or cleared on every attempt, so a field that has been fixed loses its
      // old error.
      binding.name.setError(name.isEmpty() ? required : null);
      binding.sourceURL.setError(!remote && importFile && source.isEmpty() ? required : null);
      binding.remoteURL.setError(remote && url.isEmpty() ? required : null);
      binding.autoUpdateInterval.setError(autoUpdate && interval.isEmpty() ? required : null);
      // The errors just set are read back, so one check covers all four rules.
      if (binding.name.getError() != null || binding.sourceURL.getError() != null || binding.remoteURL.getError() != null
            || binding.autoUpdateInterval.getError() != null) {
         return Unit.INSTANCE;
      }
      binding.progressView.setVisibility(View.VISIBLE);
      binding.createProfile.setEnabled(false);
      CoroutineDispatchers.BACKGROUND.execute(() -> {
         try {
            String content;
            // Remote wins over the file source, whose dropdown is hidden for remote profiles
            // anyway.
            if (remote) {
               content = Profiles.fetch(url);
            } else if (importFile) {
               // The picked source is read as a content URI and decoded as UTF-8;
               // try-with-resources closes the stream even if reading fails.
               try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(source))) {
                  content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
               }
            } else {
               // A local profile without an imported file starts as an empty JSON object.
               content = "{}";
            }
            // Non-remote profiles store an empty URL. An empty interval becomes 0, and non-numeric
            // text throws into the catch below.
            Profiles.create(activity, name, remote ? Profile.TYPE_REMOTE : Profile.TYPE_LOCAL, content, remote ? url : "",
                  autoUpdate, interval.isEmpty() ? 0 : Integer.parseInt(interval));
            // finish is posted to the UI thread because this code runs on the background executor.
            activity.runOnUiThread(activity::finish);
         } catch (Exception e) {
            activity.runOnUiThread(() -> {
               binding.progressView.setVisibility(View.GONE);
               binding.createProfile.setEnabled(true);
               Profiles.alert(activity, R.string.error_title, String.valueOf(e.getMessage()));
            });
         }
      });
      return Unit.INSTANCE;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setTitle(R.string.title_new_profile);
      ActivityAddProfileBinding binding = getBinding();
      TextViewKt.doAfterTextChanged(binding.type.getEditText(), text -> {
         // Compares against the localized remote label, so the check follows the app's current
         // language.
         boolean remote = text.toString().equals(getString(R.string.profile_type_remote));
         binding.localFields.setVisibility(remote ? View.GONE : View.VISIBLE);
         binding.remoteFields.setVisibility(remote ? View.VISIBLE : View.GONE);
         return Unit.INSTANCE;
      });
      TextViewKt.doAfterTextChanged(binding.fileSourceMenu.getEditText(), text -> {
         int visibility = text.toString().equals(getString(R.string.profile_source_import)) ? View.VISIBLE : View.GONE;
         binding.sourceURL.setVisibility(visibility);
         binding.importFileButton.setVisibility(visibility);
         return Unit.INSTANCE;
      });
      ((MaterialAutoCompleteTextView) binding.autoUpdate.getEditText()).setText(getString(R.string.enabled), false);
      // Default values for the remote group, used when the user does not change them.
      binding.autoUpdateInterval.getEditText().setText("60");
      binding.importFileButton.setOnClickListener(v -> importLauncher.launch("*/*"));
      binding.createProfile.setOnClickListener(v -> importProfile(this, null));
   }
}
