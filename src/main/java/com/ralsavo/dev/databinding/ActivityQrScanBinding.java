/*
 * Inflates activity_qr_scan and exposes its camera preview as a typed field next to the
 * CoordinatorLayout root. inflate goes through bind, which throws a NullPointerException naming
 * the id if preview_view is not under the root, so a returned binding never holds a null preview.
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

import com.ralsavo.dev.R;

import unnamed.CameraPreviewView;

/**
 * Binding for activity_qr_scan: the camera preview the scanner reads frames from.
 */
public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CameraPreviewView previewView;

  private ActivityQrScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CameraPreviewView previewView) {
    this.rootView = rootView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView keeps attachment under the
    // attachToParent flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_view;
      CameraPreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new ActivityQrScanBinding((CoordinatorLayout) rootView, previewView);
    }
    // getResourceName turns the failed id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
