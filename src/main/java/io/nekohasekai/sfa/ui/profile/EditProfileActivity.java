/*
 * Shows one stored profile's settings in a form and saves each edit straight back to storage.
 * onCreate first calls loadProfile, which looks up the profile by the id extra and fills the
 * fields. It then attaches listeners so that any text change on the name, URL, auto-update or
 * interval field runs saveProfile against the shared profile field. The edit button opens the
 * content editor for the same id. The update button refreshes a remote profile on a background
 * executor, then shows the new time or an error on the UI thread.
 */
package io.nekohasekai.sfa.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.TextViewKt;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityEditProfileBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;

import unnamed.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.Profile;
import unnamed.Profiles;

public final class EditProfileActivity extends AbstractActivity<ActivityEditProfileBinding> {

   public static final int REQUEST_CODE = 0;
   public Profile profile;

   static {
      AzzPhucProtectedNativeApplication.AzzPhucNative1(264);
   }

   public final void loadProfile() {
      // -1 is the fallback when the intent has no id extra. If the lookup gives null, the activity
      // finishes and onCreate stops before any listener is attached.
      profile = Profiles.get(getIntent().getLongExtra(Profiles.EXTRA_ID, -1));
      if (profile == null) {
         finish();
         return;
      }
      ActivityEditProfileBinding binding = getBinding();
      binding.name.getEditText().setText(profile.name);
      // The stored type is used as an index into the profile_type string array, so it must lie
      // within that array's bounds.
      binding.type.getEditText().setText(getResources().getStringArray(R.array.profile_type)[profile.type]);
      // The remote-only group stays hidden for every type but remote.
      binding.remoteFields.setVisibility(profile.type == Profile.TYPE_REMOTE ? View.VISIBLE : View.GONE);
      binding.remoteURL.getEditText().setText(profile.remoteURL);
      // lastUpdated is passed to Date as milliseconds since the epoch and shown in the default
      // locale's date-time format.
      binding.lastUpdated.getEditText().setText(DateFormat.getDateTimeInstance().format(new Date(profile.lastUpdated)));
      ((MaterialAutoCompleteTextView) binding.autoUpdate.getEditText())
            .setText(getString(profile.autoUpdate ? R.string.enabled : R.string.disabled), false);
      binding.autoUpdateInterval.getEditText().setText(String.valueOf(profile.autoUpdateInterval));
   }

   /**
    * Copies the form back into the shared profile and persists it; callers here pass null for the
    * continuation. Auto update is on only when the dropdown text equals the localized enabled
    * string.
    */
   public static final Object saveProfile(EditProfileActivity activity, Continuation continuation) {
      ActivityEditProfileBinding binding = activity.getBinding();
      Profile profile = activity.profile;
      profile.name = Profiles.text(binding.name);
      profile.remoteURL = Profiles.text(binding.remoteURL);
      profile.autoUpdate = Profiles.text(binding.autoUpdate).equals(activity.getString(R.string.enabled));
      String interval = Profiles.text(binding.autoUpdateInterval);
      // An empty interval keeps the previous value, while non-numeric text makes parseInt throw
      // NumberFormatException.
      if (!interval.isEmpty()) {
         profile.autoUpdateInterval = Integer.parseInt(interval);
      }
      Profiles.update(activity, profile);
      return Unit.INSTANCE;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setTitle(R.string.title_edit_profile);
      loadProfile();
      if (profile == null) {
         return;
      }
      ActivityEditProfileBinding binding = getBinding();
      // Type is left out of this list; it is shown but never written back.
      for (TextInputLayout field : new TextInputLayout[]{binding.name, binding.remoteURL, binding.autoUpdate, binding.autoUpdateInterval}) {
         // setText also fires these listeners, so they are attached only after loadProfile has
         // filled the fields, which keeps loading from triggering saves.
         TextViewKt.doAfterTextChanged(field.getEditText(), text -> {
            saveProfile(this, null);
            return Unit.INSTANCE;
         });
      }
      binding.editButton.setOnClickListener(v ->
            startActivity(new Intent(this, EditProfileContentActivity.class).putExtra(Profiles.EXTRA_ID, profile.id)));
      binding.updateButton.setOnClickListener(v -> {
         binding.progressView.setVisibility(View.VISIBLE);
         // updateRemote runs on the background executor, and views are touched only through
         // runOnUiThread.
         CoroutineDispatchers.BACKGROUND.execute(() -> {
            try {
               Profiles.updateRemote(profile);
               runOnUiThread(() -> binding.lastUpdated.getEditText()
                     .setText(DateFormat.getDateTimeInstance().format(new Date(profile.lastUpdated))));
            } catch (IOException e) {
               runOnUiThread(() -> Profiles.alert(this, R.string.error_title, String.valueOf(e.getMessage())));
            }
            // Reached on both the success path and the IOException path.
            runOnUiThread(() -> binding.progressView.setVisibility(View.GONE));
         });
      });
   }
}
