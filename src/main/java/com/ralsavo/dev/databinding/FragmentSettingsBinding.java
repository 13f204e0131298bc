/*
 * Holds the ScrollView root and thirteen views of the fragment_settings layout: three cards, three
 * TextInputLayouts, five buttons and two text views. The inflate overloads build the tree and pass
 * its root to bind. bind looks up each id under the root in a fixed order, then either builds a
 * binding whose fields never change or throws with the first id it could not find. The root here
 * is a ScrollView, so getRoot and the cast in bind use that type.
 */
package com.ralsavo.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavo.dev.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private root, typed ScrollView because bind casts the passed view to that class; reachable
   * only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView backgroundPermissionCard;

  /**
   * checkUpdateEnabled, disableMemoryLimit and dynamicNotificationEnabled hold the TextInputLayout
   * wrapper itself, not any input view inside it.
   */
  @NonNull
  public final TextInputLayout checkUpdateEnabled;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final MaterialCardView configOverrideCard;

  @NonNull
  public final Button configureOverridesButton;

  @NonNull
  public final TextView dataSizeText;

  @NonNull
  public final TextInputLayout disableMemoryLimit;

  @NonNull
  public final Button dontKillMyAppButton;

  @NonNull
  public final TextInputLayout dynamicNotificationEnabled;

  @NonNull
  public final Button openDebugButton;

  @NonNull
  public final Button requestIgnoreBatteryOptimizationsButton;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final TextView versionText;

  /**
   * Private so only bind, after checking every lookup, can create instances; the body just copies
   * each argument into its field.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView backgroundPermissionCard,
      @NonNull TextInputLayout checkUpdateEnabled, @NonNull Button clearButton,
      @NonNull MaterialCardView configOverrideCard, @NonNull Button configureOverridesButton,
      @NonNull TextView dataSizeText, @NonNull TextInputLayout disableMemoryLimit,
      @NonNull Button dontKillMyAppButton, @NonNull TextInputLayout dynamicNotificationEnabled,
      @NonNull Button openDebugButton, @NonNull Button requestIgnoreBatteryOptimizationsButton,
      @NonNull MaterialCardView statusCard, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.backgroundPermissionCard = backgroundPermissionCard;
    this.checkUpdateEnabled = checkUpdateEnabled;
    this.clearButton = clearButton;
    this.configOverrideCard = configOverrideCard;
    this.configureOverridesButton = configureOverridesButton;
    this.dataSizeText = dataSizeText;
    this.disableMemoryLimit = disableMemoryLimit;
    this.dontKillMyAppButton = dontKillMyAppButton;
    this.dynamicNotificationEnabled = dynamicNotificationEnabled;
    this.openDebugButton = openDebugButton;
    this.requestIgnoreBatteryOptimizationsButton = requestIgnoreBatteryOptimizationsButton;
    this.statusCard = statusCard;
    this.versionText = versionText;
  }

  /**
   * Returns the ScrollView passed to bind, with the narrowed return type so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build fitting layout params; attachToRoot is always
    // false, and attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it names the missing view.
    int id;
    // Labeled block: any break skips the return and falls through to the exception, and lookups
    // after the first miss never run.
    missingId: {
      id = R.id.backgroundPermissionCard;
      // findChildViewById searches under rootView and returns null for an absent id. The
      // assignment casts to the declared type, so a view of the wrong class here raises
      // ClassCastException instead.
      MaterialCardView backgroundPermissionCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPermissionCard == null) {
        break missingId;
      }

      id = R.id.checkUpdateEnabled;
      TextInputLayout checkUpdateEnabled = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateEnabled == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.configOverrideCard;
      MaterialCardView configOverrideCard = ViewBindings.findChildViewById(rootView, id);
      if (configOverrideCard == null) {
        break missingId;
      }

      id = R.id.configureOverridesButton;
      Button configureOverridesButton = ViewBindings.findChildViewById(rootView, id);
      if (configureOverridesButton == null) {
        break missingId;
      }

      id = R.id.dataSizeText;
      TextView dataSizeText = ViewBindings.findChildViewById(rootView, id);
      if (dataSizeText == null) {
        break missingId;
      }

      id = R.id.disableMemoryLimit;
      TextInputLayout disableMemoryLimit = ViewBindings.findChildViewById(rootView, id);
      if (disableMemoryLimit == null) {
        break missingId;
      }

      id = R.id.dontKillMyAppButton;
      Button dontKillMyAppButton = ViewBindings.findChildViewById(rootView, id);
      if (dontKillMyAppButton == null) {
        break missingId;
      }

      id = R.id.dynamicNotificationEnabled;
      TextInputLayout dynamicNotificationEnabled = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNotificationEnabled == null) {
        break missingId;
      }

      id = R.id.openDebugButton;
      Button openDebugButton = ViewBindings.findChildViewById(rootView, id);
      if (openDebugButton == null) {
        break missingId;
      }

      id = R.id.requestIgnoreBatteryOptimizationsButton;
      // Like every lookup here, removing this view from the layout or changing its class fails
      // bind for the whole settings screen, not just this button.
      Button requestIgnoreBatteryOptimizationsButton = ViewBindings.findChildViewById(rootView, id);
      if (requestIgnoreBatteryOptimizationsButton == null) {
        break missingId;
      }

      id = R.id.statusCard;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root class throws
      // ClassCastException after all thirteen lookups succeeded.
      return new FragmentSettingsBinding((ScrollView) rootView, backgroundPermissionCard,
          checkUpdateEnabled, clearButton, configOverrideCard, configureOverridesButton,
          dataSizeText, disableMemoryLimit, dontKillMyAppButton, dynamicNotificationEnabled,
          openDebugButton, requestIgnoreBatteryOptimizationsButton, statusCard, versionText);
    }
    // Resolves id to its full resource name; e.g. a layout missing versionText yields a message
    // ending in id/versionText.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate as well as bind without any declared throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
