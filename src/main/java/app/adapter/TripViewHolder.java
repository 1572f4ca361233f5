/*
 * Keeps a trip row's binding, its tap callback, and whether dates use the standard-time format.
 * TripAdapter sets all three when it creates the holder.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuadTextBinding;

public final class TripViewHolder extends RecyclerView.ViewHolder {
    public final QuadTextBinding binding;
    public final ItemCallback onClick;
    public final boolean useStdTime;

    public TripViewHolder(QuadTextBinding binding, ItemCallback onClick, boolean useStdTime) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
        this.useStdTime = useStdTime;
    }
}
