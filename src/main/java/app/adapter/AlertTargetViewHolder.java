/*
 * Holds a checkbox-and-text row binding with the callback that ClickHandler case 1 calls for rows
 * whose checkbox is visible.
 */
package app.adapter;

import app.databinding.CheckBoxTextBinding;

public final class AlertTargetViewHolder extends u0.a0_2 {
    public final CheckBoxTextBinding binding;
    public final ItemClickListener onItemClicked;

    public AlertTargetViewHolder(CheckBoxTextBinding checkBoxTextBinding, ItemClickListener onItemClicked) {
        // The binding's root becomes the holder's item view.
        super(checkBoxTextBinding.getRoot());
        O3.i_2.g(onItemClicked, "onItemClicked");
        this.binding = checkBoxTextBinding;
        this.onItemClicked = onItemClicked;
    }
}
