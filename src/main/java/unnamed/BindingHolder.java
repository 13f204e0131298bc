package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row: the binding of its view.
 */
public final class BindingHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
