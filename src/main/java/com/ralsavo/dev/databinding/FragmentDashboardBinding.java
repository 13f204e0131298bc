/*
 * Inflates fragment_dashboard and binds its ViewPager2 and DashboardFab under a CoordinatorLayout
 * root. Callers use inflate, or bind on a view already inflated from this layout. Both paths end
 * in bind, which finds dashboardPager and then fab by id and throws with the resource name of the
 * first one missing.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsavo.dev.R;

import unnamed.DashboardFab;

/**
 * Binding for fragment_dashboard: the overview/groups pager and the start/stop fab.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 dashboardPager;

  @NonNull
  public final DashboardFab fab;

  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 dashboardPager, @NonNull DashboardFab fab) {
    this.rootView = rootView;
    this.dashboardPager = dashboardPager;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root are not applied, since the inflater
    // has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants for the id; a null result means the
      // layout lacks that view.
      id = R.id.dashboardPager;
      ViewPager2 dashboardPager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPager == null) {
        break missingId;
      }

      id = R.id.fab;
      DashboardFab fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((CoordinatorLayout) rootView, dashboardPager, fab);
    }
    // Reached only by a break, so id holds dashboardPager or fab, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
