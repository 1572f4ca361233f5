package app.recycler;

import android.view.View;

/** androidx.recyclerview.widget.RecyclerView.ViewHolder under a made-up name: see u0.a0_2. */
public abstract class RecyclerViewHolder extends u0.a0_2 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
