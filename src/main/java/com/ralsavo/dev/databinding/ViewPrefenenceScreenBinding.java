/*
 * Binds the view_prefenence_screen layout, whose root is a RecyclerView with no bound children.
 * bind does no lookups: it casts the root and stores it in both rootView and recyclerView, so the
 * two always refer to the same view.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsavo.dev.R;

public final class ViewPrefenenceScreenBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewPrefenenceScreenBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrefenenceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrefenenceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the RecyclerView itself, because inflate is not asked to attach.
    View root = inflater.inflate(R.layout.view_prefenence_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrefenenceScreenBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. Without it, a null root would
    // pass the casts and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ViewPrefenenceScreenBinding((RecyclerView) rootView, recyclerView);
  }
}
