/*
 * Gives typed access to the eleven widgets of the edit-profile screen, including edit and update
 * buttons, a last-updated field and a progress indicator. Inflation always goes through bind, and
 * bind can also wrap a root created elsewhere. bind checks each id in turn and either builds the
 * binding with every field non-null or throws naming the first missing view. The root is kept
 * privately and exposed only through getRoot.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavo.dev.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Top view of the layout; it is the same object bind received, cast to CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final TextInputLayout autoUpdate;

  public final TextInputLayout autoUpdateInterval;

  public final Button editButton;

  public final TextInputLayout lastUpdated;

  public final TextInputLayout name;

  public final LinearLayout profileLayout;

  public final LinearProgressIndicator progressView;

  public final LinearLayout remoteFields;

  public final TextInputLayout remoteURL;

  public final TextInputLayout type;

  public final Button updateButton;

  /**
   * Private, so the only way to get an instance is through bind, which hands over views that
   * passed their null checks.
   */
  private ActivityEditProfileBinding(CoordinatorLayout rootView, TextInputLayout autoUpdate,
      TextInputLayout autoUpdateInterval, Button editButton, TextInputLayout lastUpdated,
      TextInputLayout name, LinearLayout profileLayout, LinearProgressIndicator progressView,
      LinearLayout remoteFields, TextInputLayout remoteURL, TextInputLayout type,
      Button updateButton) {
    this.rootView = rootView;
    this.autoUpdate = autoUpdate;
    this.autoUpdateInterval = autoUpdateInterval;
    this.editButton = editButton;
    this.lastUpdated = lastUpdated;
    this.name = name;
    this.profileLayout = profileLayout;
    this.progressView = progressView;
    this.remoteFields = remoteFields;
    this.remoteURL = remoteURL;
    this.type = type;
    this.updateButton = updateButton;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller is responsible for placing getRoot() into
   * the UI.
   */
  public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditProfileBinding bind(View rootView) {
    // Records the id currently being looked up, so the error path after the labeled block can
    // report which view was absent.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw; there is no
    // other way out of the method.
    missingId: {
      id = R.id.autoUpdate;
      TextInputLayout autoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdate == null) {
        break missingId;
      }

      id = R.id.autoUpdateInterval;
      TextInputLayout autoUpdateInterval = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateInterval == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      TextInputLayout lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.remoteFields;
      LinearLayout remoteFields = ViewBindings.findChildViewById(rootView, id);
      if (remoteFields == null) {
        break missingId;
      }

      id = R.id.remoteURL;
      TextInputLayout remoteURL = ViewBindings.findChildViewById(rootView, id);
      if (remoteURL == null) {
        break missingId;
      }

      id = R.id.type;
      TextInputLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, autoUpdate,
          autoUpdateInterval, editButton, lastUpdated, name, profileLayout, progressView,
          remoteFields, remoteURL, type, updateButton);
    }
    // Example: with every view present except updateButton, the last assignment was
    // R.id.updateButton, so the message ends in package:id/updateButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
