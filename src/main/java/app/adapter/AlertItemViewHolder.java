package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlertOptionBaseBinding;

/**
 * Holds an alert option row and the listener that ClickHandler case 0 calls with the row's item.
 */
public final class AlertItemViewHolder extends RecyclerView.ViewHolder {
    public final AlertOptionBaseBinding binding;
    public final ItemClickListener onItemClicked;

    public AlertItemViewHolder(AlertOptionBaseBinding alertOptionBaseBinding, ItemClickListener onItemClicked) {
        super(alertOptionBaseBinding.getRoot());
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.binding = alertOptionBaseBinding;
        this.onItemClicked = onItemClicked;
    }
}
