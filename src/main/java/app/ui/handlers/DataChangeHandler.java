/*
 * Adapter observer with two roles, chosen by kind. Kind 0 waits until the boxes adapter has rows,
 * then detaches itself and binds the cached well data. Other kinds treat target as a RecyclerView
 * and refresh it after full changes or inserted ranges. The target's type must match the kind,
 * because each branch casts it without checking.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewDataChanges;

import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.ui.ABoxesFragment;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DataChangeHandler extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;
    
    public DataChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onChanged() {
        onDataChanged();
    }

    public final void onDataChanged() {
        switch (this.kind) {
            case 0: {
                ABoxesFragment aBoxesFragment = (ABoxesFragment)this.target;
                // Well data that arrived before the rows existed is applied here once rows appear.
                // Unregistering first makes this a one-shot step, so later changes no longer
                // rebind through this observer.
                if (aBoxesFragment.getAdapter().rows.size() > 0) {
                    aBoxesFragment.getAdapter().a.unregisterObserver(this);
                    AWellData aWellData = (AWellData)aBoxesFragment.getCacheViewModel().wellData.d();
                    if (aWellData != null) {
                        aBoxesFragment.getAdapter().bindWellData(aWellData);
                    }
                }
                return;
            }
        }
        RecyclerView recyclerView = (RecyclerView)this.target;
        RecyclerViewDataChanges.assertNotInLayoutOrScroll(recyclerView);
        RecyclerViewDataChanges.setStructureChanged(recyclerView);
        // A full change invalidates every item, and layout is requested here only when no updates
        // are pending.
        RecyclerViewDataChanges.processDataSetCompletelyChanged(recyclerView, true);
        if (!RecyclerViewDataChanges.hasPendingUpdates(recyclerView)) {
            recyclerView.requestLayout();
        }
    }
    
    public void onItemRangeInserted(int n, int n2) {
        switch (this.kind) {
            default: {
                break;
            }
            case 1: {
                RecyclerView recyclerView = (RecyclerView)this.target;
                RecyclerViewDataChanges.assertNotInLayoutOrScroll(recyclerView);
                if (RecyclerViewDataChanges.onItemRangeInserted(recyclerView, n, n2)) {
                    // When the inserted range is queued, the update is either posted for the next
                    // animation frame or flagged as arriving during measure and followed by a
                    // layout request. Kind 0 ignores inserts.
                    if (RecyclerViewDataChanges.postsUpdatesOnAnimation(recyclerView)) {
                        recyclerView.postOnAnimation(RecyclerViewDataChanges.updateChildViewsRunnable(recyclerView));
                        break;
                    }
                    RecyclerViewDataChanges.setAdapterUpdateDuringMeasure(recyclerView);
                    recyclerView.requestLayout();
                    break;
                }
            }
        }
    }
    
    public final void onItemRangeRemoved(int n, int n2) {}
}
