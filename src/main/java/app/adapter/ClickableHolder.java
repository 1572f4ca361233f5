/*
 * Plain view holder that stores a row's data binding and one item callback for taps. It adds no
 * listener itself.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ClickableHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;
    public final ItemCallback onClick;

    public ClickableHolder(ViewDataBinding binding, ItemCallback onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
    }
}
