/*
 * Carries a cell binding plus the stdTime flag fixed at creation, which the adapter reads to
 * choose between the time format and the date format.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CaptionBinding;

public final class CellViewHolder extends RecyclerView.ViewHolder {

    public final CaptionBinding binding;
    public final boolean stdTime;

    public CellViewHolder(CaptionBinding itemBinding, boolean stdTime) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.stdTime = stdTime;
    }
}
