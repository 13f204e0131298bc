package io.nekohasekai.sfa.ui.profileoverride;

import android.os.Bundle;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.databinding.ActivityConfigOverrideBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

public final class ProfileOverrideActivity extends AbstractActivity<ActivityConfigOverrideBinding> {

   public static final int DEFAULT_MODE;

   static {
      // Assigned before the native call on the next line, so DEFAULT_MODE already holds 0 while
      // that call runs.
      DEFAULT_MODE = 0;
      AzzPhucProtectedNativeApplication.AzzPhucNative1(106);
   }

   @Override
   public final native void onCreate(Bundle savedInstanceState);
}
