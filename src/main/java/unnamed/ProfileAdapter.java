/*
 * Backs the Configuration tab's RecyclerView with one row per Profile in profiles, which the
 * owning ConfigurationFragment sets. Each bind shows the name and last update time and makes a row
 * tap open EditProfileActivity with that profile's id. It also gives the more button a popup menu
 * whose URL-sharing and QR entries show only for remote profiles. Menu actions run in one try
 * block, so any exception they throw becomes an error dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ViewConfigutationItemBinding;

import io.nekohasekai.sfa.ui.main.ConfigurationFragment;
import io.nekohasekai.sfa.ui.profile.EditProfileActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Configuration tab's list: each profile's name and last update; a tap edits it, its more button opens its menu.
 */
public final class ProfileAdapter extends RecyclerView.Adapter<BindingHolder<ViewConfigutationItemBinding>> {
    public final ConfigurationFragment fragment;
    /**
     * Read directly by getItemCount and onBindViewHolder; an empty list shows no rows.
     */
    public List<Profile> profiles = new ArrayList<>();

    public ProfileAdapter(ConfigurationFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public BindingHolder<ViewConfigutationItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder<>(ViewConfigutationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<ViewConfigutationItemBinding> holder, int position) {
        Profile profile = profiles.get(position);
        Context context = holder.itemView.getContext();
        holder.binding.profileName.setText(profile.name);
        // lastUpdated is taken as epoch milliseconds and formatted in the device's default
        // date-time style; 0 shows the epoch start.
        holder.binding.profileLastUpdated.setText(context.getString(R.string.profile_item_last_updated,
                DateFormat.getDateTimeInstance().format(new Date(profile.lastUpdated))));
        // The listeners close over this profile, so rebinding the holder to another position
        // replaces them.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, EditProfileActivity.class).putExtra(Profiles.EXTRA_ID, profile.id)));
        holder.binding.moreButton.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, v);
            popup.inflate(R.menu.profile_menu);
            // Both entries show only when type is TYPE_REMOTE.
            popup.getMenu().findItem(R.id.action_share_url).setVisible(profile.type == Profile.TYPE_REMOTE);
            popup.getMenu().findItem(R.id.qr_code).setVisible(profile.type == Profile.TYPE_REMOTE);
            popup.setOnMenuItemClickListener(item -> {
                try {
                    if (item.getItemId() == R.id.editButton) {
                        // Edit reuses the row's own click listener, so both paths open the same
                        // editor.
                        holder.itemView.performClick();
                    } else if (item.getItemId() == R.id.qr_code) {
                        // These casts assume the context is the hosting activity; otherwise a
                        // ClassCastException is thrown and the catch turns it into a dialog.
                        ProfileSharing.showQRCode((androidx.fragment.app.FragmentActivity) context, profile);
                    } else if (item.getItemId() == R.id.action_export) {
                        ProfileSharing.export((io.nekohasekai.sfa.ui.MainActivity) context, profile);
                    } else if (item.getItemId() == R.id.action_share) {
                        ProfileSharing.share(context, profile);
                    } else if (item.getItemId() == R.id.action_share_url) {
                        ProfileSharing.shareUrl(context, profile);
                    } else if (item.getItemId() == R.id.action_delete) {
                        Profiles.delete(context, profile);
                        // The fragment refreshes after the delete so the list no longer holds the
                        // removed profile.
                        fragment.refresh();
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null".
                    Profiles.alert(context, R.string.error_title, String.valueOf(e.getMessage()));
                }
                // Every item counts as handled, including ids matched by no branch above.
                return true;
            });
            popup.show();
        });
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }
}
