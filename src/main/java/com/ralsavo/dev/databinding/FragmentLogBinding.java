/*
 * Holds the CoordinatorLayout root and three views of the fragment_log layout: a floating action
 * button, a RecyclerView and a status TextView. The inflate overloads create the tree and hand its
 * root to bind. bind looks up fab, logView and statusText in that order and stops at the first one
 * not found, throwing with its name. Otherwise it wraps the three views and the root in a binding
 * whose references never change.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralsavo.dev.R;

public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView logView;

  @NonNull
  public final TextView statusText;

  private FragmentLogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView logView,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.fab = fab;
    this.logView = logView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached here; attachToParent true
    // with a null parent makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the throw, leaving id set to the view that was not
    // found, e.g. id/logView when the list is absent.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.logView;
      RecyclerView logView = ViewBindings.findChildViewById(rootView, id);
      if (logView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Every argument is non-null here, since each null result left the block earlier; the cast
      // requires the root to be a CoordinatorLayout.
      return new FragmentLogBinding((CoordinatorLayout) rootView, fab, logView, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
