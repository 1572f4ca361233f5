package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxTextBinding;

/**
 * Holds a checkbox row. ClickHandler case 1 calls onItemClicked only when the item's checkbox is
 * not hidden.
 */
public final class AlertTargetViewHolder extends RecyclerView.ViewHolder {
    public final CheckBoxTextBinding binding;
    public final ItemClickListener onItemClicked;

    public AlertTargetViewHolder(CheckBoxTextBinding checkBoxTextBinding, ItemClickListener onItemClicked) {
        super(checkBoxTextBinding.getRoot());
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.binding = checkBoxTextBinding;
        this.onItemClicked = onItemClicked;
    }
}
