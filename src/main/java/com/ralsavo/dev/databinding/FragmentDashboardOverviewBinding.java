/*
 * Holds references to the CoordinatorLayout root and nineteen id-bearing views of the
 * fragment_dashboard_overview layout, so callers reach them without repeated id lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * id under that root in a fixed order, then either constructs the binding or throws an exception
 * naming the first id it could not find. The references are final, so an instance never changes
 * after construction, and getRoot returns the same root that bind received.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralsavo.dev.R;

public final class FragmentDashboardOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed CoordinatorLayout because bind casts the
   * incoming root to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is set once by the constructor and is non-null whenever a binding
   * exists, because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final FragmentContainerView childFragmentContainer;

  @NonNull
  public final MaterialCardView clashModeCard;

  @NonNull
  public final RecyclerView clashModeList;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView downlinkText;

  @NonNull
  public final TextView downlinkTotalText;

  @NonNull
  public final TextView goroutinesText;

  @NonNull
  public final TextView inboundConnectionsText;

  @NonNull
  public final TextView memoryText;

  @NonNull
  public final TextView outboundConnectionsText;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialCardView systemProxyCard;

  @NonNull
  public final SwitchMaterial systemProxySwitch;

  @NonNull
  public final LinearLayout trafficContainer;

  @NonNull
  public final TextView uplinkText;

  @NonNull
  public final TextView uplinkTotalText;

  /**
   * Private so instances come only from bind, which has already checked every argument; the body
   * only stores each reference in its field.
   */
  private FragmentDashboardOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView childFragmentContainer,
      @NonNull MaterialCardView clashModeCard, @NonNull RecyclerView clashModeList,
      @NonNull NestedScrollView container, @NonNull TextView downlinkText,
      @NonNull TextView downlinkTotalText, @NonNull TextView goroutinesText,
      @NonNull TextView inboundConnectionsText, @NonNull TextView memoryText,
      @NonNull TextView outboundConnectionsText, @NonNull MaterialCardView profileCard,
      @NonNull RecyclerView profileList, @NonNull LinearLayout statusContainer,
      @NonNull TextView statusText, @NonNull MaterialCardView systemProxyCard,
      @NonNull SwitchMaterial systemProxySwitch, @NonNull LinearLayout trafficContainer,
      @NonNull TextView uplinkText, @NonNull TextView uplinkTotalText) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
    this.clashModeCard = clashModeCard;
    this.clashModeList = clashModeList;
    this.container = container;
    this.downlinkText = downlinkText;
    this.downlinkTotalText = downlinkTotalText;
    this.goroutinesText = goroutinesText;
    this.inboundConnectionsText = inboundConnectionsText;
    this.memoryText = memoryText;
    this.outboundConnectionsText = outboundConnectionsText;
    this.profileCard = profileCard;
    this.profileList = profileList;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.systemProxyCard = systemProxyCard;
    this.systemProxySwitch = systemProxySwitch;
    this.trafficContainer = trafficContainer;
    this.uplinkText = uplinkText;
    this.uplinkTotalText = uplinkTotalText;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from; delegates to the three-argument overload.
   */
  @NonNull
  public static FragmentDashboardOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params suited to it, but always with
    // attachToRoot false; attaching, if requested, happens next through addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_overview, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardOverviewBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, which is the missing one whenever control leaves the labeled
    // block through break.
    int id;
    // Labeled block used as a forward jump: each break missingId skips past the return to the
    // exception code, while the success path returns from inside the block. The first miss ends
    // the lookups, so later ids are never checked.
    missingId: {
      id = R.id.child_fragment_container;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id. The typed assignment casts the result, so a view of another class under this id raises
      // ClassCastException instead of reaching the null check.
      FragmentContainerView childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.clashModeCard;
      MaterialCardView clashModeCard = ViewBindings.findChildViewById(rootView, id);
      if (clashModeCard == null) {
        break missingId;
      }

      id = R.id.clashModeList;
      RecyclerView clashModeList = ViewBindings.findChildViewById(rootView, id);
      if (clashModeList == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.downlinkText;
      TextView downlinkText = ViewBindings.findChildViewById(rootView, id);
      if (downlinkText == null) {
        break missingId;
      }

      id = R.id.downlinkTotalText;
      TextView downlinkTotalText = ViewBindings.findChildViewById(rootView, id);
      if (downlinkTotalText == null) {
        break missingId;
      }

      id = R.id.goroutinesText;
      TextView goroutinesText = ViewBindings.findChildViewById(rootView, id);
      if (goroutinesText == null) {
        break missingId;
      }

      id = R.id.inboundConnectionsText;
      TextView inboundConnectionsText = ViewBindings.findChildViewById(rootView, id);
      if (inboundConnectionsText == null) {
        break missingId;
      }

      id = R.id.memoryText;
      TextView memoryText = ViewBindings.findChildViewById(rootView, id);
      if (memoryText == null) {
        break missingId;
      }

      id = R.id.outboundConnectionsText;
      TextView outboundConnectionsText = ViewBindings.findChildViewById(rootView, id);
      if (outboundConnectionsText == null) {
        break missingId;
      }

      id = R.id.profileCard;
      MaterialCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profileList;
      RecyclerView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.systemProxyCard;
      MaterialCardView systemProxyCard = ViewBindings.findChildViewById(rootView, id);
      if (systemProxyCard == null) {
        break missingId;
      }

      id = R.id.systemProxySwitch;
      SwitchMaterial systemProxySwitch = ViewBindings.findChildViewById(rootView, id);
      if (systemProxySwitch == null) {
        break missingId;
      }

      id = R.id.trafficContainer;
      LinearLayout trafficContainer = ViewBindings.findChildViewById(rootView, id);
      if (trafficContainer == null) {
        break missingId;
      }

      id = R.id.uplinkText;
      TextView uplinkText = ViewBindings.findChildViewById(rootView, id);
      if (uplinkText == null) {
        break missingId;
      }

      id = R.id.uplinkTotalText;
      TextView uplinkTotalText = ViewBindings.findChildViewById(rootView, id);
      if (uplinkTotalText == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a CoordinatorLayout; any other root
      // raises ClassCastException even after every child was found.
      return new FragmentDashboardOverviewBinding((CoordinatorLayout) rootView,
          childFragmentContainer, clashModeCard, clashModeList, container, downlinkText,
          downlinkTotalText, goroutinesText, inboundConnectionsText, memoryText,
          outboundConnectionsText, profileCard, profileList, statusContainer, statusText,
          systemProxyCard, systemProxySwitch, trafficContainer, uplinkText, uplinkTotalText);
    }
    // Turns the numeric id into its full resource name (package, type and entry). For example, a
    // layout lacking clashModeList gives a message ending in id/clashModeList.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no catch; this
    // message is the only place the missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
