package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlertOptionBaseBinding;

/**
 * Holds an alert option row and the listener that ClickHandler case 0 calls with the row's item.
 */
public final class AlertItemViewHolder extends RecyclerView.ViewHolder {
    public final AlertOptionBaseBinding binding;
    public final ItemClickListener onItemClicked;

    public AlertItemViewHolder(AlertOptionBaseBinding alertOptionBaseBinding, ItemClickListener onItemClicked) {
        O3.i_2.g(onItemClicked, "onItemClicked");
        super(alertOptionBaseBinding.getRoot());
        this.binding = alertOptionBaseBinding;
        this.onItemClicked = onItemClicked;
    }
}
