package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.RecyclerView.Adapter under a made-up name, over RecyclerViewHolder. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
