/*
 * Holds a state header row's binding. AlertsAdapter writes the state title into it when it is a
 * BaseTextBinding.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class StateHeaderHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public StateHeaderHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
