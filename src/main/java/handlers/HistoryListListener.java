package handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ScrollDispatcher;

/**
 * The rig activity history list's scroll listener under the name its screen calls: it hands each
 * scroll on to app.ui.handlers.ScrollDispatcher of the same binding and kind.
 */
public final class HistoryListListener extends RecyclerView.OnScrollListener {
    public final ScrollDispatcher dispatcher;

    public HistoryListListener(Object binding, int kind) {
        this.dispatcher = new ScrollDispatcher(binding, kind);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.dispatcher.onScrolled(recyclerView, dx, dy);
    }
}
