/*
 * Minimal view holder that keeps only the data binding it was created with.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public SimpleHolder(ViewDataBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

    }

}
