/*
 * Binds the view_configutation_item layout, a MaterialCardView root holding a button and two text
 * views for a profile's name and last-updated text. inflate creates the tree and delegates to
 * bind, which looks up the three children and fails on the first one absent. Otherwise it casts
 * the root and builds the instance. The references are resolved once per tree, so later access is
 * a plain field read.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralsavo.dev.R;

public final class ViewConfigutationItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView profileLastUpdated;

  @NonNull
  public final TextView profileName;

  private ViewConfigutationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Button moreButton, @NonNull TextView profileLastUpdated,
      @NonNull TextView profileName) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.profileLastUpdated = profileLastUpdated;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigutationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigutationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the root of this layout, which is what
    // bind expects; with attaching, inflate would return parent instead.
    View root = inflater.inflate(R.layout.view_configutation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigutationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is moreButton, profile_last_updated, profile_name. If the button is missing,
    // the later two are never searched and the message names R.id.moreButton.
    missingId: {
      id = R.id.moreButton;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.profile_last_updated;
      TextView profileLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (profileLastUpdated == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      return new ViewConfigutationItemBinding((MaterialCardView) rootView, moreButton,
          profileLastUpdated, profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
