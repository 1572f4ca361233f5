package app.adapter;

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
        O3.i_2.g(onItemClicked, "onItemClicked");
        super(checkBoxTextBinding.getRoot());
        this.binding = checkBoxTextBinding;
        this.onItemClicked = onItemClicked;
    }
}
