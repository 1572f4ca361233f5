/*
 * Holds a triple-text report row binding and the click callback supplied by ReportAdapter. The
 * binding root becomes the item view, and a null callback fails fast.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TripleTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReportViewHolder extends RecyclerView.ViewHolder {

    public final TripleTextBinding binding;
    public final ItemCallback clickListener;

    public ReportViewHolder(TripleTextBinding itemBinding, ItemCallback clickListener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = itemBinding;
        this.clickListener = clickListener;
    }
}
