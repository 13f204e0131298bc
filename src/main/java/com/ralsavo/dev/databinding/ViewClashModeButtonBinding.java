/*
 * Binds the view_clash_mode_button layout, a LinearLayout root around one TextView. The root
 * itself is exposed as clashModeButton, so that field and getRoot return the same view, and bind
 * only has to look up the text child before constructing the instance.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.ralsavo.dev.R;

public final class ViewClashModeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clashModeButton;

  @NonNull
  public final TextView clashModeButtonText;

  private ViewClashModeButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clashModeButton, @NonNull TextView clashModeButtonText) {
    this.rootView = rootView;
    this.clashModeButton = clashModeButton;
    this.clashModeButtonText = clashModeButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClashModeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClashModeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; it is attached separately when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_clash_mode_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClashModeButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    LinearLayout clashModeButton = (LinearLayout) rootView;

    int id;
    // If clashModeButtonText is absent, the break skips the return and the exception below names
    // R.id.clashModeButtonText.
    missingId: {
      id = R.id.clashModeButtonText;
      TextView clashModeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (clashModeButtonText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already failed the earlier cast with
      // ClassCastException.
      return new ViewClashModeButtonBinding((LinearLayout) rootView, clashModeButton,
          clashModeButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
