package io.nekohasekai.sfa.ui.profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.databinding.ActivityEditProfileContentBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import unnamed.Continuation;

public final class EditProfileContentActivity extends AbstractActivity<ActivityEditProfileContentBinding> {

   static {
      // Runs once when the class is first loaded, before any constructor or method of this class
      // runs.
      AzzPhucProtectedNativeApplication.AzzPhucNative1(293);
   }

   /**
    * Static, so the activity is passed in explicitly. It returns an untyped Object that callers
    * have to cast.
    */
   public static final native Object readProfileContent(EditProfileContentActivity activity, Continuation continuation);

   @Override
   public final native void onCreate(Bundle savedInstanceState);

   @Override
   public final native boolean onCreateOptionsMenu(Menu menu);

   @Override
   public final native boolean onOptionsItemSelected(MenuItem item);
}
