/*
 * Binds the view_dashboard_group layout: a LinearLayout holding groupName and groupType texts, two
 * image buttons (expandButton and urlTestButton), a TextInputLayout for the selection and a
 * RecyclerView of items. bind resolves all six children before building the instance, so a partly
 * bound object never exists; the first absent child aborts with a NullPointerException naming it.
 * The RecyclerView is only referenced here, and no adapter or layout manager is set on it.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsavo.dev.R;

public final class ViewDashboardGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextInputLayout groupSelected;

  @NonNull
  public final TextView groupType;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageButton urlTestButton;

  private ViewDashboardGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandButton, @NonNull TextView groupName,
      @NonNull TextInputLayout groupSelected, @NonNull TextView groupType,
      @NonNull RecyclerView itemList, @NonNull ImageButton urlTestButton) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.groupName = groupName;
    this.groupSelected = groupSelected;
    this.groupType = groupType;
    this.itemList = itemList;
    this.urlTestButton = urlTestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container layout parameters, and the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach because, with attaching, it would return the parent instead of
    // this layout's root. The optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.view_dashboard_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups run in field order. For example, if only urlTestButton is missing, the first
    // five succeed, id ends as R.id.urlTestButton and the error names it.
    missingId: {
      id = R.id.expandButton;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_selected;
      // The TextInputLayout is bound as the container rather than its inner edit field, which is
      // reached through TextInputLayout's own accessors.
      TextInputLayout groupSelected = ViewBindings.findChildViewById(rootView, id);
      if (groupSelected == null) {
        break missingId;
      }

      id = R.id.groupType;
      TextView groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.urlTestButton;
      ImageButton urlTestButton = ViewBindings.findChildViewById(rootView, id);
      if (urlTestButton == null) {
        break missingId;
      }

      return new ViewDashboardGroupBinding((LinearLayout) rootView, expandButton, groupName,
          groupSelected, groupType, itemList, urlTestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
