/*
 * Shows a list of names with one marked as chosen, drawn either as mode buttons or as profile rows
 * with a radio, as the modes flag decides for every row. Every click handler ends in choose, which
 * reports a new choice to onChoose, stores it in selected and rebinds all rows so only the chosen
 * position shows as marked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ViewClashModeButtonBinding;
import com.ralsavo.dev.databinding.ViewProfileItemBinding;

import java.util.List;

/**
 * Names of which one is chosen: the overview's mode buttons (modes) or its profiles with a radio.
 * A tap on another tells onChoose its index, then marks it.
 */
public final class ChoiceAdapter extends RecyclerView.Adapter<BindingHolder<ViewBinding>> {
    public final boolean modes;
    public final List<String> names;
    public final Callback onChoose;
    /**
     * Index of the marked name. It is not checked against names, so a value outside 0 to size
     * minus one marks no row.
     */
    public int selected;

    public ChoiceAdapter(boolean modes, List<String> names, int selected, Callback onChoose) {
        this.modes = modes;
        this.names = names;
        this.selected = selected;
        this.onChoose = onChoose;
    }


    @Override
    public BindingHolder<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BindingHolder<>(modes ? ViewClashModeButtonBinding.inflate(inflater, parent, false) : ViewProfileItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder<ViewBinding> holder, int position) {
        if (holder.binding instanceof ViewClashModeButtonBinding mode) {
            mode.clashModeButtonText.setText(names.get(position));
            mode.clashModeButton.setSelected(position == selected);
            mode.clashModeButton.setBackgroundResource(position == selected ? R.drawable.bg_rounded_rectangle_active : R.drawable.bg_rounded_rectangle);
        } else if (holder.binding instanceof ViewProfileItemBinding profile) {
            profile.profileName.setText(names.get(position));
            profile.profileSelected.setChecked(position == selected);
            profile.profileSelected.setOnClickListener(view -> choose(position));
        }
        // The whole row chooses too, so in profile rows both the radio and the row call choose.
        holder.itemView.setOnClickListener(view -> choose(position));
    }

    private void choose(int position) {
        // A tap on the row already marked skips onChoose: with selected 2, tapping 2 only rebinds,
        // while tapping 4 calls onChoose with 4 and then marks 4.
        if (position != selected) {
            onChoose.invoke(position);
        }
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
