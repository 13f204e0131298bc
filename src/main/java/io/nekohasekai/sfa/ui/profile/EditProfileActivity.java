package io.nekohasekai.sfa.ui.profile;

import android.os.Bundle;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.databinding.ActivityEditProfileBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import unnamed.Continuation;
import unnamed.Profile;

public final class EditProfileActivity extends AbstractActivity<ActivityEditProfileBinding> {

   public static final int REQUEST_CODE = 0;
   /**
    * Starts as null; nothing in the Java code here assigns it, so readers must handle null.
    */
   public Profile profile;

   static {
      // Runs once when the class is first loaded, before any constructor or method of this class
      // runs.
      AzzPhucProtectedNativeApplication.AzzPhucNative1(264);
   }

   public final native void loadProfile();

   public static final native Object saveProfile(EditProfileActivity activity, Continuation continuation);

   @Override
   public final native void onCreate(Bundle savedInstanceState);
}
