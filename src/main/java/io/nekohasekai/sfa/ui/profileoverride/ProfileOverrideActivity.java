/*
 * Settings screen for the per-app proxy: a switch to turn it on, a dropdown for the
 * update-on-change behaviour, and a button that opens PerAppProxyActivity. Each control writes its
 * value to Settings as soon as it changes.
 */
package io.nekohasekai.sfa.ui.profileoverride;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityConfigOverrideBinding;

import io.nekohasekai.sfa.ui.shared.AbstractActivity;

import unnamed.Settings;

public final class ProfileOverrideActivity extends AbstractActivity<ActivityConfigOverrideBinding> {

   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
      AzzPhucProtectedNativeApplication.AzzPhucNative1(106);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setTitle(R.string.title_profile_override);
      ActivityConfigOverrideBinding binding = getBinding();
      binding.switchPerAppProxy.setChecked(Settings.getBoolean(Settings.PER_APP_PROXY, false));
      binding.switchPerAppProxy.setOnCheckedChangeListener((button, checked) -> Settings.putBoolean(Settings.PER_APP_PROXY, checked));
      AutoCompleteTextView updateOnChange = (AutoCompleteTextView) binding.perAppProxyUpdateOnChange.getEditText();
      // The stored long indexes per_app_proxy_update_on_change_value, defaulting to 0, and the
      // clicked position is saved back as that index, so the array order must match the stored
      // values.
      updateOnChange.setText(getResources().getStringArray(R.array.per_app_proxy_update_on_change_value)[(int) Settings.getLong(Settings.PER_APP_PROXY_UPDATE_ON_CHANGE, DEFAULT_MODE)], false);
      updateOnChange.setOnItemClickListener((parent, view, position, id) -> Settings.putLong(Settings.PER_APP_PROXY_UPDATE_ON_CHANGE, position));
      binding.configureAppListButton.setOnClickListener(view -> startActivity(new Intent(this, PerAppProxyActivity.class)));
   }
}
