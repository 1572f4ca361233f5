/*
 * Keeps the inflated icon binding so binds can reach the image view directly; its root becomes the
 * item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public final IconBinding binding;

    public PhotoViewHolder(IconBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
