/*
 * Keeps the binding of one trip detail text cell, so TripDetailAdapter can set its label and
 * background.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TripDetailCellBinding;

public final class TripDetailHolder extends RecyclerView.ViewHolder {
    public final TripDetailCellBinding binding;

    public TripDetailHolder(TripDetailCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
