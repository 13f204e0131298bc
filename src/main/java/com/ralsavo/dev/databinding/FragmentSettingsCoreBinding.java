/*
 * Wraps the fragment_settings_core layout, whose root is a ConstraintLayout, and exposes no child
 * views. bind only checks for null and casts, so no id lookup can fail here.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsavo.dev.R;

public final class FragmentSettingsCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSettingsCoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsCoreBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup would otherwise touch rootView before the cast; a
    // null root fails here with the message rootView instead of producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSettingsCoreBinding((ConstraintLayout) rootView);
  }
}
