/*
 * Holds the cell's text label binding so binds can set text and background directly; its root
 * becomes the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextLabelBinding;

public final class PipeTallyViewHolder extends RecyclerView.ViewHolder {

    public final TextLabelBinding binding;

    public PipeTallyViewHolder(TextLabelBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
