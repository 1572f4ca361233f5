/*
 * Fills the alerts RecyclerView from the view model's builtTargets LiveData, paired with a reused
 * CheckedItemForwarder whose delegate is the current mAdapterHolder. Changes to builtTargets
 * arrive through o() at index 0 and set bit 1, and k() sets bit 8. c() clears the bits and, when
 * any of the low four is set, refreshes the forwarder's delegate and hands the list and forwarder
 * to ListBindingAdapters.setItems().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.K_2;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import app.adapter.ItemClickListener;

import java.util.ArrayList;

import listbinding.ListBindingAdapters;

public final class AlertListBinding extends AlertsContentBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a listener and kept from then on; later passes only swap
     * its delegate.
     */
    public CheckedItemForwarder listAdapter;
    /**
     * Bit 1 is a builtTargets change and bit 8 a full refresh from k(); c() tests them together
     * with bits 2 and 4 through mask 15.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.alerts_checkbox, 2);
        sparseIntArray.put(R.id.alerts_list_caption, 3);
        sparseIntArray.put(R.id.alerts_list_answerer, 4);
        sparseIntArray.put(R.id.alerts_list_answer, 5);
    }

    public AlertListBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, constraintLayout, recyclerView);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        ArrayList list;
        CheckedItemForwarder checkedItemForwarder;
        K_2 items;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemClickListener itemClickListener = this.mAdapterHolder;
        AAlertsViewModel aAlertsViewModel = this.mViewModel;
        // 15 is bits 1, 2, 4 and 8. Example: after k() the flags are 8, so the forwarder's
        // delegate is refreshed, builtTargets is fetched and passed to w() at index 0, and
        // setItems() receives its current list.
        long itemFlags = dirtyFlags & 15;
        if (itemFlags != 0) {
            if (itemClickListener != null) {
                CheckedItemForwarder existingForwarder = this.listAdapter;
                // Reuse keeps the same forwarder object across passes; only its delegate moves to
                // the new listener.
                if (existingForwarder == null) {
                    checkedItemForwarder = new CheckedItemForwarder(1);
                    this.listAdapter = checkedItemForwarder;
                } else {
                    checkedItemForwarder = existingForwarder;
                }
                checkedItemForwarder.delegate = itemClickListener;
            } else {
                // With no listener, setItems() receives a null forwarder, while the stored
                // listAdapter keeps its last delegate.
                checkedItemForwarder = null;
            }
            if (aAlertsViewModel != null) {
                items = aAlertsViewModel.builtTargets;
            } else {
                items = null;
            }
            // Called even without a view model, in which case it receives null.
            w(0, items);
            if (items != null) {
                list = (ArrayList) items.d();
            } else {
                list = null;
            }
        } else {
            list = null;
            checkedItemForwarder = null;
        }
        if (itemFlags != 0) {
            // Runs only when a relevant bit was set; otherwise the list keeps its current items.
            ListBindingAdapters.setItems(this.alertsList, list, checkedItemForwarder);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Replaces pending bits with 8, which falls inside mask 15.
            this.mDirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean o(Object obj, int i, int i2) {
        // Only index 0, builtTargets, is tracked; other indices report no change.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelItems((LiveData) obj, i2);
    }

    /** Public for the alerts screen, which sets listener and view model itself and rebinds. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    private boolean onChangeViewModelItems(LiveData items, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
