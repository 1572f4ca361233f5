/*
 * Holds the inflated two-text row binding so each bind can reach its text views without looking
 * them up again; the binding's root becomes the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding2;

public final class ActivitySummaryViewHolder extends RecyclerView.ViewHolder {

    public final TwoTextBinding2 binding;

    public ActivitySummaryViewHolder(TwoTextBinding2 itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
