/*
 * Inflates activity_per_app_proxy and hands its two child views to callers as typed fields. Both
 * inflate overloads go through bind, which looks up each required id under the root and fails on
 * the first one absent, so a built binding always holds non-null views. getRoot returns the
 * CoordinatorLayout that the screen shows.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralsavo.dev.R;

/**
 * Binding for activity_per_app_proxy: the app list and its loading indicator.
 */
public final class ActivityPerAppProxyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final LinearProgressIndicator progressView;

  private ActivityPerAppProxyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView appList, @NonNull LinearProgressIndicator progressView) {
    this.rootView = rootView;
    this.appList = appList;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerAppProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerAppProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets the parent's layout params but is added only
    // below when asked; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_per_app_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerAppProxyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // for example app_list if the list is absent.
    missingId: {
      id = R.id.app_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root must be the layout's CoordinatorLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ActivityPerAppProxyBinding((CoordinatorLayout) rootView, appList, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
