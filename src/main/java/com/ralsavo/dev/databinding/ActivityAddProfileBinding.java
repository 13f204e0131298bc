/*
 * Holds typed references to the twelve widgets of the add-profile screen, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one not found. It
 * then turns that id into a resource name for the exception message. Once an instance exists,
 * every widget field is final and non-null.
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

public final class ActivityAddProfileBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and reached only through getRoot, which returns
   * the concrete CoordinatorLayout type rather than a plain View.
   */
  private final CoordinatorLayout rootView;

  public final TextInputLayout autoUpdate;

  public final TextInputLayout autoUpdateInterval;

  public final Button createProfile;

  public final TextInputLayout fileSourceMenu;

  public final Button importFileButton;

  public final LinearLayout localFields;

  public final TextInputLayout name;

  public final LinearProgressIndicator progressView;

  public final LinearLayout remoteFields;

  public final TextInputLayout remoteURL;

  public final TextInputLayout sourceURL;

  public final TextInputLayout type;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check has passed.
   */
  private ActivityAddProfileBinding(CoordinatorLayout rootView, TextInputLayout autoUpdate,
      TextInputLayout autoUpdateInterval, Button createProfile, TextInputLayout fileSourceMenu,
      Button importFileButton, LinearLayout localFields, TextInputLayout name,
      LinearProgressIndicator progressView, LinearLayout remoteFields, TextInputLayout remoteURL,
      TextInputLayout sourceURL, TextInputLayout type) {
    this.rootView = rootView;
    this.autoUpdate = autoUpdate;
    this.autoUpdateInterval = autoUpdateInterval;
    this.createProfile = createProfile;
    this.fileSourceMenu = fileSourceMenu;
    this.importFileButton = importFileButton;
    this.localFields = localFields;
    this.name = name;
    this.progressView = progressView;
    this.remoteFields = remoteFields;
    this.remoteURL = remoteURL;
    this.sourceURL = sourceURL;
    this.type = type;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is attached nowhere;
   * the caller must place getRoot() into a window or view itself.
   */
  public static ActivityAddProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout's own root instead of
    // the parent. A non-null parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_add_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works for a root inflated elsewhere. Each lookup searches the views under rootView, so an
   * id placed on rootView itself would not be matched.
   */
  public static ActivityAddProfileBinding bind(View rootView) {
    // id is reassigned before every lookup, so after a break it still names exactly the view that
    // was missing.
    int id;
    // Labeled block used as a single exit: a failed lookup breaks to the error path below, while
    // full success returns from inside the block.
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

      id = R.id.createProfile;
      Button createProfile = ViewBindings.findChildViewById(rootView, id);
      if (createProfile == null) {
        break missingId;
      }

      id = R.id.fileSourceMenu;
      TextInputLayout fileSourceMenu = ViewBindings.findChildViewById(rootView, id);
      if (fileSourceMenu == null) {
        break missingId;
      }

      id = R.id.importFileButton;
      Button importFileButton = ViewBindings.findChildViewById(rootView, id);
      if (importFileButton == null) {
        break missingId;
      }

      id = R.id.localFields;
      LinearLayout localFields = ViewBindings.findChildViewById(rootView, id);
      if (localFields == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.sourceURL;
      TextInputLayout sourceURL = ViewBindings.findChildViewById(rootView, id);
      if (sourceURL == null) {
        break missingId;
      }

      id = R.id.type;
      TextInputLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAddProfileBinding((CoordinatorLayout) rootView, autoUpdate,
          autoUpdateInterval, createProfile, fileSourceMenu, importFileButton, localFields, name,
          progressView, remoteFields, remoteURL, sourceURL, type);
    }
    // Example: if autoUpdate and autoUpdateInterval are found but createProfile is not, id still
    // holds R.id.createProfile. The message then ends with its full name in the
    // package:id/createProfile form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
