/*
 * Binds the main screen's app bar, dashboard tab container, tab layout, bottom navigation view and
 * toolbar under a CoordinatorLayout root. inflate creates the layout and calls bind, which checks
 * each id in order and throws naming the first missing view. container is not looked up by id; it
 * is taken from the root itself, so it can never cause the missing-view error.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ralsavo.dev.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as container once bind has run, so getRoot() and container refer to one view.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarLayout;

  public final CoordinatorLayout container;

  public final LinearLayout dashboardTabContainer;

  public final TabLayout dashboardTabLayout;

  public final BottomNavigationView navView;

  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, with every view argument either null-checked or
   * taken from the root.
   */
  private ActivityMainBinding(CoordinatorLayout rootView, AppBarLayout appbarLayout,
      CoordinatorLayout container, LinearLayout dashboardTabContainer,
      TabLayout dashboardTabLayout, BottomNavigationView navView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.dashboardTabContainer = dashboardTabContainer;
    this.dashboardTabLayout = dashboardTabLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root and can be cast in bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Holds the id of the lookup in progress so the error path can name the missing view.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // The root view itself is the container
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Lookup order matters only for error reporting: the first missing id in this sequence is
      // the one that is reported.
      id = R.id.dashboardTabContainer;
      LinearLayout dashboardTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTabContainer == null) {
        break missingId;
      }

      id = R.id.dashboardTabLayout;
      TabLayout dashboardTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTabLayout == null) {
        break missingId;
      }

      // The field name navView comes from the snake case id nav_view; search the layout for
      // nav_view.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the same rootView as container; a non-CoordinatorLayout root already throws
      // ClassCastException at the earlier cast.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appbarLayout, container,
          dashboardTabContainer, dashboardTabLayout, navView, toolbar);
    }
    // Example: if nav_view is absent while the earlier views exist, id holds R.id.nav_view, so the
    // message ends in package:id/nav_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
