/*
 * Holds a rig/well header row's binding. AlertsAdapter writes the rig/well name into it when it is
 * a SingleTextBinding.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RigHeaderHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public RigHeaderHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
