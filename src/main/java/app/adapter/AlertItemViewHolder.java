/*
 * Holds one alert row's binding together with the callback that ClickHandler case 0 reports to.
 */
package app.adapter;

import app.databinding.AlertOptionBaseBinding;

public final class AlertItemViewHolder extends u0.a0_2 {
    public final AlertOptionBaseBinding binding;
    public final ItemClickListener onItemClicked;

    public AlertItemViewHolder(AlertOptionBaseBinding alertOptionBaseBinding, ItemClickListener onItemClicked) {
        // The binding's root becomes the holder's item view.
        super(alertOptionBaseBinding.getRoot());
        O3.i_2.g(onItemClicked, "onItemClicked");
        this.binding = alertOptionBaseBinding;
        this.onItemClicked = onItemClicked;
    }
}
