/*
 * Wraps the debug screen layout, whose only required child is a button, in a typed binding.
 * inflate builds the view tree, and bind checks that the button exists under the CoordinatorLayout
 * root.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralsavo.dev.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityDebugBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final Button scanVPNButton;

  private ActivityDebugBinding(CoordinatorLayout rootView, Button scanVPNButton) {
    this.rootView = rootView;
    this.scanVPNButton = scanVPNButton;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityDebugBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDebugBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that root is the layout's top view; adding it to parent is a
    // separate, optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, this either returns a binding or falls through with id still set to
   * R.id.scanVPNButton, whose resource name becomes the exception message.
   */
  public static ActivityDebugBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.scanVPNButton;
      Button scanVPNButton = ViewBindings.findChildViewById(rootView, id);
      if (scanVPNButton == null) {
        break missingId;
      }

      return new ActivityDebugBinding((CoordinatorLayout) rootView, scanVPNButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
