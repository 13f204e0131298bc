package io.nekohasekai.sfa.ui.profile;

import android.os.Bundle;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.databinding.ActivityAddProfileBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import unnamed.ActivityResultLauncher;
import unnamed.Continuation;
import unnamed.LongArrayStringDecoder;
import unnamed.NullChecks;
import unnamed.ResultCallback;
import unnamed.ResultContract;

public final class NewProfileActivity extends AbstractActivity<ActivityAddProfileBinding> {

   public static final int REQUEST_CODE = 0;
   public final ActivityResultLauncher importLauncher;

   static {
      // Runs once when the class is first loaded, before the constructor below can run.
      AzzPhucProtectedNativeApplication.AzzPhucNative1(182);
   }

   public NewProfileActivity() {
      // The launcher is registered during construction. This keeps it ahead of the started state,
      // which the AndroidX activity-result API requires. Registering later throws.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ResultContract(0), new ResultCallback(1, this));
      // The check runs before the final field is assigned, so importLauncher is set exactly once
      // and only after the check.
      NullChecks.checkNotNullValue(
         new LongArrayStringDecoder(new long[]{-7988426668727925045L, 4971683759299312657L, -2681517148089909246L, 2121754415923944014L, 8325833968680458499L})
            .toString(),
         launcher
      );
      this.importLauncher = launcher;
   }

   public static final native Object importProfile(NewProfileActivity activity, Continuation continuation);

   @Override
   public final native void onCreate(Bundle savedInstanceState);
}
