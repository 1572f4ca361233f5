/*
 * Pairs any data binding with an ItemCallback for row clicks. The binding root becomes the item
 * view, and a null callback fails fast in the constructor.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;
    public final ItemCallback onClick;

    public ClickableViewHolder(ViewDataBinding itemBinding, ItemCallback onClick) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = itemBinding;
        this.onClick = onClick;
    }
}
