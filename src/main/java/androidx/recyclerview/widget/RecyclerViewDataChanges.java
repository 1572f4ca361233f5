package androidx.recyclerview.widget;

/**
 * The steps of RecyclerView's own adapter observer (RecyclerViewDataObserver, private there) on
 * its package-private state, for the app's merged observer (app.ui.handlers.DataChangeHandler)
 * that stands in for it.
 */
public final class RecyclerViewDataChanges {
    private RecyclerViewDataChanges() {
    }

    /** assertNotInLayoutOrScroll(null) */
    public static void assertNotInLayoutOrScroll(RecyclerView recyclerView) {
        recyclerView.assertNotInLayoutOrScroll(null);
    }

    /** mState.mStructureChanged = true */
    public static void setStructureChanged(RecyclerView recyclerView) {
        recyclerView.mState.mStructureChanged = true;
    }

    /** processDataSetCompletelyChanged */
    public static void processDataSetCompletelyChanged(RecyclerView recyclerView, boolean dispatchItemsChanged) {
        recyclerView.processDataSetCompletelyChanged(dispatchItemsChanged);
    }

    /** mAdapterHelper.hasPendingUpdates() */
    public static boolean hasPendingUpdates(RecyclerView recyclerView) {
        return recyclerView.mAdapterHelper.hasPendingUpdates();
    }

    /**
     * mAdapterHelper.onItemRangeInserted: queues the insertion (counts below 1 are ignored) and
     * tells whether it is the first pending update, which needs an update pass.
     */
    public static boolean onItemRangeInserted(RecyclerView recyclerView, int positionStart, int itemCount) {
        return recyclerView.mAdapterHelper.onItemRangeInserted(positionStart, itemCount);
    }

    /** Whether the update pass is posted on the next animation frame (fixed size and attached). */
    public static boolean postsUpdatesOnAnimation(RecyclerView recyclerView) {
        return RecyclerView.POST_UPDATES_ON_ANIMATION && recyclerView.mHasFixedSize && recyclerView.mIsAttached;
    }

    /** mUpdateChildViewsRunnable */
    public static Runnable updateChildViewsRunnable(RecyclerView recyclerView) {
        return recyclerView.mUpdateChildViewsRunnable;
    }

    /** mAdapterUpdateDuringMeasure = true */
    public static void setAdapterUpdateDuringMeasure(RecyclerView recyclerView) {
        recyclerView.mAdapterUpdateDuringMeasure = true;
    }
}
