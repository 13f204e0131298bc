/*
 * Inflates activity_vpn_scan and binds its progress indicator, result list and status text to
 * typed fields. bind checks the three ids in a fixed order (progress, result, status) and throws
 * on the first missing one, so the message names only that view even if several are absent.
 * Callers reach the views only through a fully built binding.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralsavo.dev.R;

/**
 * Binding for activity_vpn_scan: scan progress, status line and the list of results.
 */
public final class ActivityVpnScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearProgressIndicator scanVPNProgress;

  @NonNull
  public final RecyclerView scanVPNResult;

  @NonNull
  public final TextView statusText;

  private ActivityVpnScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearProgressIndicator scanVPNProgress, @NonNull RecyclerView scanVPNResult,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.scanVPNProgress = scanVPNProgress;
    this.scanVPNResult = scanVPNResult;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpnScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vpn_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnScanBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block takes the place of a flag: breaking out skips the constructor and falls
    // through to the exception, with id still set to the lookup that failed.
    missingId: {
      id = R.id.scanVPNProgress;
      LinearProgressIndicator scanVPNProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanVPNProgress == null) {
        break missingId;
      }

      id = R.id.scanVPNResult;
      RecyclerView scanVPNResult = ViewBindings.findChildViewById(rootView, id);
      if (scanVPNResult == null) {
        break missingId;
      }

      // If scanVPNProgress and scanVPNResult were found but statusText is not, id is statusText
      // here and the error reads "Missing required view with ID:" followed by its resource name.
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast as the layout's CoordinatorLayout, and only views found under it are
      // passed in.
      return new ActivityVpnScanBinding((CoordinatorLayout) rootView, scanVPNProgress,
          scanVPNResult, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
