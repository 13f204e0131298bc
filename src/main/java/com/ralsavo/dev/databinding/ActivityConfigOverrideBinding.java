/*
 * Binds the four widgets of the config-override screen, a button, a card, a text input layout and
 * a switch, to typed final fields. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then pass the root to bind. bind resolves each id in the
 * order the fields are declared and throws with the resource name of the first one missing.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavo.dev.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityConfigOverrideBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final Button configureAppListButton;

  public final MaterialCardView perAppProxyCard;

  public final TextInputLayout perAppProxyUpdateOnChange;

  public final MaterialSwitch switchPerAppProxy;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private ActivityConfigOverrideBinding(CoordinatorLayout rootView, Button configureAppListButton,
      MaterialCardView perAppProxyCard, TextInputLayout perAppProxyUpdateOnChange,
      MaterialSwitch switchPerAppProxy) {
    this.rootView = rootView;
    this.configureAppListButton = configureAppListButton;
    this.perAppProxyCard = perAppProxyCard;
    this.perAppProxyUpdateOnChange = perAppProxyUpdateOnChange;
    this.switchPerAppProxy = switchPerAppProxy;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityConfigOverrideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConfigOverrideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view; the parent, if any, only
    // provides layout params here.
    View root = inflater.inflate(R.layout.activity_config_override, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConfigOverrideBinding bind(View rootView) {
    int id;
    // Any missing view breaks out of this block to the exception below; reaching the return means
    // all four lookups succeeded.
    missingId: {
      id = R.id.configureAppListButton;
      Button configureAppListButton = ViewBindings.findChildViewById(rootView, id);
      if (configureAppListButton == null) {
        break missingId;
      }

      id = R.id.perAppProxyCard;
      MaterialCardView perAppProxyCard = ViewBindings.findChildViewById(rootView, id);
      if (perAppProxyCard == null) {
        break missingId;
      }

      id = R.id.perAppProxyUpdateOnChange;
      TextInputLayout perAppProxyUpdateOnChange = ViewBindings.findChildViewById(rootView, id);
      if (perAppProxyUpdateOnChange == null) {
        break missingId;
      }

      id = R.id.switchPerAppProxy;
      MaterialSwitch switchPerAppProxy = ViewBindings.findChildViewById(rootView, id);
      if (switchPerAppProxy == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityConfigOverrideBinding((CoordinatorLayout) rootView, configureAppListButton,
          perAppProxyCard, perAppProxyUpdateOnChange, switchPerAppProxy);
    }
    // Example: if only switchPerAppProxy is absent, id was last set to R.id.switchPerAppProxy, so
    // the message names that id in package:id/switchPerAppProxy form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
