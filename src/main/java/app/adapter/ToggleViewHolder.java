/*
 * Pairs a toggle row's binding with a checked flag that is fixed when the holder is built.
 */
package app.adapter;

import app.databinding.ToggleRowBinding;

public final class ToggleViewHolder extends u0.a0_2 {
    public final ToggleRowBinding binding;
    /**
     * Final, so it cannot change after construction.
     */
    public final boolean checked;

    public ToggleViewHolder(ToggleRowBinding toggleRowBinding, boolean checked) {
        super(toggleRowBinding.e);
        this.binding = toggleRowBinding;
        this.checked = checked;
    }
}
