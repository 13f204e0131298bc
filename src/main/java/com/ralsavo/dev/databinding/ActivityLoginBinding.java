/*
 * Gives typed access to the login screen's email field, password field and password layout under a
 * LinearLayout root. Both inflate overloads inflate the layout, optionally attach it, and then
 * call bind. bind looks up the three views in order and either returns a binding with all of them
 * non-null or throws naming the first one missing.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavo.dev.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Unlike the CoordinatorLayout-rooted bindings, this root is a LinearLayout, and getRoot returns
   * that type.
   */
  private final LinearLayout rootView;

  public final TextInputEditText email;

  public final TextInputEditText password;

  public final TextInputLayout passwordlayout;

  /**
   * Private, so instances come only from bind after its three null checks have passed.
   */
  private ActivityLoginBinding(LinearLayout rootView, TextInputEditText email,
      TextInputEditText password, TextInputLayout passwordlayout) {
    this.rootView = rootView;
    this.email = email;
    this.password = password;
    this.passwordlayout = passwordlayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so root is this layout's own top view; attaching, if requested,
    // happens below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    int id;
    // A missing view breaks out of this block to the throw; the return inside it is reached only
    // if all three views are found.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordlayout;
      TextInputLayout passwordlayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordlayout == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, email, password, passwordlayout);
    }
    // Example: if email and password are found but passwordlayout is not, the message names
    // passwordlayout in package:id/passwordlayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
