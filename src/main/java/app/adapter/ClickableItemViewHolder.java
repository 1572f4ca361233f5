/*
 * Keeps one image-and-text row binding plus the ItemCallback the adapter hands over, so bind code
 * can reach both through the holder.
 */
package app.adapter;

import app.databinding.ImageTextBinding2;
import app.recycler.RecyclerViewHolder;

public final class ClickableItemViewHolder extends RecyclerViewHolder {
    public final ImageTextBinding2 binding;
    public final ItemCallback clickListener;

    public ClickableItemViewHolder(ImageTextBinding2 binding, ItemCallback clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
