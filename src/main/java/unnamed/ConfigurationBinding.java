/*
 * Binds the configuration screen's layout to typed fields. Inflate builds the view tree and hands
 * its root to bind, which finds the fab, the profile list and the status text by id and fails at
 * the first one absent. The binding keeps the views it found, and getRoot returns the root that
 * bind cast to CoordinatorLayout.
 */
package unnamed;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralsavo.dev.R;

/**
 * Binding for fragment_configuration: the profile list, its empty-state text and the add fab.
 */
public final class ConfigurationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final TextView statusText;

  private ConfigurationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView profileList,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.fab = fab;
    this.profileList = profileList;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so parent only supplies layout params
    // here and the adding is done below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still names the first view not
    // found, and the error below reports that one.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.profileList;
      RecyclerView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ConfigurationBinding((CoordinatorLayout) rootView, fab, profileList, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Without the status text, for example, the message is the fixed prefix followed by that
    // view's full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
