/*
 * Lets the user edit a profile's raw configuration text in a code editor, saving after each
 * change. onCreate calls readProfileContent, which looks up the profile by the id extra, titles
 * the screen with its name, loads the stored content and only then starts writing edits back. The
 * options menu offers undo, redo, formatting and checking through Libbox, and any exception from
 * these is shown in an alert.
 */
package io.nekohasekai.sfa.ui.profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.widget.TextViewKt;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;
import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityEditProfileContentBinding;

import io.nekohasekai.libbox.Libbox;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import kotlin.Unit;

import unnamed.Continuation;
import unnamed.Profile;
import unnamed.Profiles;

public final class EditProfileContentActivity extends AbstractActivity<ActivityEditProfileContentBinding> {

   static {
      AzzPhucProtectedNativeApplication.AzzPhucNative1(293);
   }

   public static final Object readProfileContent(EditProfileContentActivity activity, Continuation continuation) {
      // The id extra must name an existing profile, because the profile's name is read on the next
      // line.
      Profile profile = Profiles.get(activity.getIntent().getLongExtra(Profiles.EXTRA_ID, -1));
      activity.setTitle(profile.name);
      TextProcessor editor = activity.getBinding().editor;
      editor.setTextContent(Profiles.readContent(profile));
      // Attached after setTextContent, so loading the stored text does not immediately write it
      // back.
      TextViewKt.doAfterTextChanged(editor, text -> {
         Profiles.writeContent(profile, text.toString());
         return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      readProfileContent(this, null);
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.edit_configutation_menu, menu);
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      TextProcessor editor = getBinding().editor;
      int id = item.getItemId();
      try {
         if (id == R.id.action_undo) {
            editor.undo();
         } else if (id == R.id.action_redo) {
            editor.redo();
         } else if (id == R.id.action_format) {
            // Replaces the whole text with the formatted config, which also fires the change
            // listener and stores the formatted result.
            editor.setText(Libbox.formatConfig(editor.getText().toString()));
         } else if (id == R.id.action_check) {
            // checkConfig reports a bad config by throwing, so reaching the next line means the
            // check passed; otherwise the catch below shows the message.
            Libbox.checkConfig(editor.getText().toString());
            Profiles.alert(this, R.string.profile_check, getString(R.string.ok));
         } else {
            return super.onOptionsItemSelected(item);
         }
      } catch (Exception e) {
         Profiles.alert(this, R.string.error_title, String.valueOf(e.getMessage()));
      }
      // Handled items return true even when an error alert was shown.
      return true;
   }
}
