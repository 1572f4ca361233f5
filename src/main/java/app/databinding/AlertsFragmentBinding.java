/*
 * Keeps an alerts form in step with its view model: five live data fields feed three text inputs
 * and a spinner, and listener objects held in fields send edits back. onFieldChange turns a change
 * in live data field 0 to 4 into dirty bit 1, 2, 4, 8 or 16, and invalidateAll sets bit 64.
 * executeBindings takes and clears the bits under the object lock, re-reads only the fields whose
 * mask matches, then writes just those views. Each mask is the field's own bit plus bits 32 and
 * 64.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import core.ViewBinding;
import lists.ListBindingAdapter;
import widgets.ComparableUtil;

import androidx.databinding.ViewDataBinding;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

public final class AlertsFragmentBinding extends AlertsFormBinding {
    /**
     * Table from view id to slot, filled once when the class loads.
     */
    public static final SparseIntArray viewIds;
    public AlertsUpdater secondInputListener;
    public AlertsInputListener thirdInputListener;
    public AlertsUpdater spinnerListener;
    /**
     * Pending-change bits. Every read and write happens inside synchronized (this), so bits set by
     * onFieldChange are not lost during a rebind.
     */
    public long dirtyFlags;
    public AlertsInputListener firstInputListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362049, 5);
        sparseIntArray.put(2131362756, 6);
        sparseIntArray.put(2131362785, 7);
        sparseIntArray.put(2131362786, 8);
        sparseIntArray.put(2131362046, 9);
    }

    @Override // ViewBinding
    public final void executeBindings() {
        long j;
        // Snapshot and clear in one locked step, so a bit set while views are being written stays
        // for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AAlertsViewModel aAlertsViewModel = this.viewModel;
        ArrayList arrayList;
        String thirdText;
        int position;
        String firstText;
        String secondText;
        // The low bits mark changed live data fields; the bit set by invalidateAll() forces a full rebind.
        if ((127 & j) != 0) {
            // Example: the threshold text changes, so onFieldChange sets bit 4 and j is 4. Here 97
            // & 4 is 0, so the items are skipped, and only the 100 mask matches, which rewrites
            // valueInput alone.
            if ((97 & j) != 0) {
                androidx.lifecycle.K_2 itemsData = aAlertsViewModel != null ? aAlertsViewModel.getTargetTypeNames() : null;
                // Registers the items live data under field id 0, which onFieldChange maps to bit
                // 1, so a later change flags this field again.
                updateRegistration(0, itemsData);
                arrayList = itemsData != null ? (ArrayList) itemsData.d() : null;
            } else {
                arrayList = null;
            }
            if ((98 & j) != 0) {
                androidx.lifecycle.K_2 thirdData = aAlertsViewModel != null ? aAlertsViewModel.getDurationText() : null;
                updateRegistration(1, thirdData);
                thirdText = thirdData != null ? (String) thirdData.d() : null;
            } else {
                thirdText = null;
            }
            if ((100 & j) != 0) {
                androidx.lifecycle.K_2 secondData = aAlertsViewModel != null ? aAlertsViewModel.getThresholdText() : null;
                updateRegistration(2, secondData);
                secondText = secondData != null ? (String) secondData.d() : null;
            } else {
                secondText = null;
            }
            if ((104 & j) != 0) {
                androidx.lifecycle.MutableLiveData positionData = aAlertsViewModel != null ? aAlertsViewModel.getTargetTypePosition() : null;
                updateRegistration(3, positionData);
                // A missing position value becomes 0.
                position = ViewDataBinding.safeUnbox(positionData != null ? (Integer) positionData.getValue() : null);
            } else {
                position = 0;
            }
            if ((112 & j) != 0) {
                androidx.lifecycle.K_2 firstData = aAlertsViewModel != null ? aAlertsViewModel.getTargetText() : null;
                updateRegistration(4, firstData);
                firstText = firstData != null ? (String) firstData.d() : null;
            } else {
                firstText = null;
            }
        } else {
            // No field bit and neither bit 32 nor bit 64 is set, so nothing is read. Every write
            // below uses a mask within 127 and is skipped too.
            secondText = null;
            thirdText = null;
            position = 0;
            firstText = null;
            arrayList = null;
        }
        if ((112 & j) != 0) {
            BindingAdapters.setText(this.nameInput, firstText);
        }
        // Listeners are installed only on a full rebind (bit 64), not on each value change.
        if ((j & 64) != 0) {
            BindingAdapters.setTextListener(this.nameInput, this.firstInputListener);
            BindingAdapters.setTextListener(this.valueInput, this.secondInputListener);
            BindingAdapters.setTextListener(this.detailInput, this.thirdInputListener);
            ComparableUtil.setSelectionListener(this.typeSpinner, this.spinnerListener);
        }
        if ((100 & j) != 0) {
            BindingAdapters.setText(this.valueInput, secondText);
        }
        if ((98 & j) != 0) {
            BindingAdapters.setText(this.detailInput, thirdText);
        }
        if ((j & 97) != 0) {
            // The list is replaced before the selection is set in the next step, so the position
            // indexes the new items. Bits 32 and 64 run both steps in that order.
            ListBindingAdapter.setItems(this.typeSpinner, arrayList);
        }
        if ((j & 104) != 0) {
            ComparableUtil.setSelection(this.typeSpinner, position);
        }
    }

    @Override // ViewBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 64 is in every mask, so all sections run whatever else
            // was pending.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // ViewBinding
    public final boolean onFieldChange(Object obj, int i, int i2) {
        long flag;
        if (i == 0) {
            flag = 1L;
        } else if (i == 1) {
            flag = 2L;
        } else if (i == 2) {
            flag = 4L;
        } else if (i == 3) {
            flag = 8L;
        } else if (i == 4) {
            flag = 16L;
        } else {
            // Field ids other than 0 to 4 mark nothing and report false.
            return false;
        }
        // Only property id 0 marks the field dirty. Any other property id is ignored.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    /**
     * Hands the root, the layout and the form's views to AlertsFormBinding in order. It sets no
     * dirty bits itself.
     */
    public AlertsFragmentBinding(Object obj, View view, ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3,
            Spinner spinner, TextView textView) {
        super(obj, view, constraintLayout, editText, editText2, editText3, spinner, textView);
    }
}
