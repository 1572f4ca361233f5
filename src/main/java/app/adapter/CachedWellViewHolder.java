/*
 * Keeps one cached-well row binding together with the click listener the adapter hands over, so
 * bind code can reach both through the holder.
 */
package app.adapter;

import app.databinding.CheckTextBinding;
import app.recycler.RecyclerViewHolder;

public final class CachedWellViewHolder extends RecyclerViewHolder {
    public final CheckTextBinding binding;
    public final ItemClickListener onItemClicked;

    public CachedWellViewHolder(CheckTextBinding binding, ItemClickListener onItemClicked) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClicked = onItemClicked;
    }
}
