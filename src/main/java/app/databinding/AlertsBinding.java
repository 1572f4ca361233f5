/*
 * Binds the alerts spinner to AAlertsViewModel. c() takes and clears the dirty bits under the
 * lock, then sets the activity code names as spinner entries, the activity position as its
 * selection and the selection listener, each only when a bit in its mask is set. o() turns change
 * notices from the two observed live data into bits 1 and 2, and k() sets bit 8, which every mask
 * contains, so the next pass applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import W.j_2;
import app.listeners.SpinnerSelectionListener;
import app.lists.ListBindingAdapter;
import app.util.ComparableUtil;

import androidx.databinding.ViewDataBinding;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

public final class AlertsBinding extends AlertsSpinnerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public SpinnerSelectionListener selectionListener;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.guard_bottom, 2);
        sViewsWithIds.put(R.id.guard_start, 3);
    }

    public AlertsBinding(Object obj, View view, ConstraintLayout constraintLayout, Spinner spinner) {
        super(obj, view, constraintLayout, spinner);
    }

    @Override
    public final void c() {
        int selectedPosition;
        ArrayList items;
        long dirty;
        // Reading and clearing happen together, so a bit that o() sets during the pass stays in
        // the field for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AAlertsViewModel viewModel = this.viewModel;
        // Mask 13 (bits 1, 4, 8) feeds the selection and mask 14 (bits 2, 4, 8) the entries.
        // Example: only the position changed, so dirty is 1; the position is reread while items
        // stays null and setEntries is skipped.
        if ((dirty & 15) != 0) {
            if ((13 & dirty) != 0) {
                androidx.lifecycle.MutableLiveData positionData = viewModel != null ? viewModel.getActivityPosition() : null;
                w(0, positionData);
                // A null live data or a null value unboxes to 0, the first entry.
                selectedPosition = ViewDataBinding.safeUnbox(positionData != null ? (Integer) positionData.getValue() : null);
            } else {
                selectedPosition = 0;
            }
            if ((dirty & 14) != 0) {
                androidx.lifecycle.K_2 itemsData = viewModel != null ? viewModel.activityCodeNames : null;
                w(1, itemsData);
                items = itemsData != null ? (ArrayList) itemsData.d() : null;
            } else {
                items = null;
            }
        } else {
            selectedPosition = 0;
            items = null;
        }
        // Entries are set before the selection, so a full rebind places the position in the list
        // just bound.
        if ((dirty & 14) != 0) {
            ListBindingAdapter.setEntries(this.spinner, items);
        }
        if ((dirty & 13) != 0) {
            ComparableUtil.setSelection(this.spinner, selectedPosition);
        }
        if ((dirty & 8) != 0) {
            ComparableUtil.setOnItemSelectedListener(this.spinner, this.selectionListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        // Slot 0 (position) sets bit 1 and slot 1 (code names) sets bit 2, only for fieldId 0;
        // every other notice returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
