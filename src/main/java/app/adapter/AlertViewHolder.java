/*
 * Keeps a checkable row binding together with the click callback it was created with. The binding
 * root becomes the item view, and a null callback fails fast in the constructor.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AlertViewHolder extends RecyclerView.ViewHolder {

    public final CheckableTextBinding binding;
    public final ItemClickListener onItemClicked;

    public AlertViewHolder(CheckableTextBinding itemBinding, ItemClickListener onItemClicked) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.binding = itemBinding;
        this.onItemClicked = onItemClicked;
    }
}
