/*
 * Holds an alert row's binding and its two callbacks. AlertItemClickListener calls onClick for a
 * whole-row tap and onClickStatusIcon for a status-icon tap, each with the bound item.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AlertViewHolder2 extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    public final ItemCallback onClick;
    public final ItemCallback onClickStatusIcon;

    public AlertViewHolder2(ViewDataBinding binding, ItemCallback onClick, ItemCallback onClickStatusIcon) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
        this.onClickStatusIcon = onClickStatusIcon;
    }
}
