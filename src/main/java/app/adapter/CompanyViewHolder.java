/*
 * Holds an image-text row binding and the click callback supplied by the adapter. The binding root
 * becomes the item view, and a null callback fails fast.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyViewHolder extends RecyclerView.ViewHolder {

    public final ImageTextBinding binding;
    public final ItemCallback clickListener;

    public CompanyViewHolder(ImageTextBinding itemBinding, ItemCallback clickListener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = itemBinding;
        this.clickListener = clickListener;
    }
}
