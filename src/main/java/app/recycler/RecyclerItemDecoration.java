package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.RecyclerView.ItemDecoration under a made-up name. */
public abstract class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
}
