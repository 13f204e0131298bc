/*
 * Binds the profile content editor screen: an app bar, a toolbar, a progress indicator and a
 * TextProcessor editor view from the editorkit library. Callers get an instance either from
 * inflate, which inflates the layout and then calls bind, or by calling bind on an existing root.
 * bind fails fast with a NullPointerException naming the first required id it cannot find.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralsavo.dev.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityEditProfileContentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarLayout;

  public final TextProcessor editor;

  public final LinearProgressIndicator progressView;

  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance carries four non-null views that bind has already checked.
   */
  private ActivityEditProfileContentBinding(CoordinatorLayout rootView, AppBarLayout appbarLayout,
      TextProcessor editor, LinearProgressIndicator progressView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.editor = editor;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityEditProfileContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditProfileContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root; the optional parent
    // only contributes layout params at this point.
    View root = inflater.inflate(R.layout.activity_edit_profile_content, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditProfileContentBinding bind(View rootView) {
    int id;
    // Any failed lookup leaves this block early and lands on the exception below.
    missingId: {
      // The layout id is snake case while the field is appbarLayout, so search for appbar_layout
      // when looking in the XML.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.editor;
      TextProcessor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityEditProfileContentBinding((CoordinatorLayout) rootView, appbarLayout,
          editor, progressView, toolbar);
    }
    // Example: if editor is missing, id holds R.id.editor at the break, so the message ends with
    // its name in package:id/editor form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
