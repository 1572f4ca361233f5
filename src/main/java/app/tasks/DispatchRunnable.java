package app.tasks;

import android.view.View;

import app.adapter.DragViewHolder;
import app.adapter.ScrollSyncListener;

/**
 * Runs once before a box page is first drawn: scrolls the page's scroller to the position the
 * other pages share, so a newly shown page lines up with them.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final DragViewHolder holder;

    public DispatchRunnable(int kind, View view, DragViewHolder holder) {
        this.kind = kind;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public void run() {
        ScrollSyncListener scrollSync = holder.scrollHandler;
        if (scrollSync.lastScrollX != null && scrollSync.lastScrollY != null) {
            view.scrollTo(scrollSync.lastScrollX, scrollSync.lastScrollY);
        }
    }
}
