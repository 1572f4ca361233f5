/*
 * Keeps the column and row pickers of the boxes dialog in step with the screen object held in the
 * view model's screenExposed LiveData. A change on that LiveData reaches onFieldChange, which ORs
 * bit 1 into mDirtyFlags, and k sets bit 4 for a full pass. executeBindings then takes and clears
 * the flags, registers slot 0 again and pushes the column and row counts into the pickers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import androidx.lifecycle.K_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.viewmodels.ABoxesViewModel;

public final class BoxesDialogBinding extends BoxesBinding3 {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Dirty bits: 1 for a screen change on slot 0 and 4 for a full rebind from k; mask 7 in
     * executeBindings covers both.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361958, 3);
        VIEW_IDS.put(2131362577, 4);
        VIEW_IDS.put(2131362029, 5);
        VIEW_IDS.put(2131361926, 6);
        VIEW_IDS.put(2131361978, 7);
    }

    public BoxesDialogBinding(Object bindingComponent, View root, Button mboundView1, Button mboundView2, NumberPicker columnsPicker, NumberPicker rowsPicker) {
        super(bindingComponent, root, mboundView1, mboundView2, columnsPicker, rowsPicker);
    }

    @Override
    public final void executeBindings() {
        int columns = 0;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that lands while the
            // pickers are being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ABoxesViewModel boxesViewModel = this.mBoxesViewModel;
        ATextScreen dummyScreenSettings = null;
        int dummyScreenSettingsRows = 0;
        int dummyScreenSettingsColumns = 0;
        if ((dirtyFlags & 7) != 0) {
            // With no view model, null is registered on slot 0 and both picker values stay 0.
            MutableLiveData dummyScreenSettingsLiveData = boxesViewModel != null ? boxesViewModel.screenExposed : null;
            updateRegistration(0, dummyScreenSettingsLiveData);
            if (dummyScreenSettingsLiveData != null) {
                dummyScreenSettings = (ATextScreen) dummyScreenSettingsLiveData.getValue();
            }
            // A null screen value also leaves columns and rows at 0, so the pickers are moved to 0
            // rather than kept at their old values.
            if (dummyScreenSettings != null) {
                dummyScreenSettingsColumns = dummyScreenSettings.getColumns();
                dummyScreenSettingsRows = dummyScreenSettings.getRows();
            }
            columns = dummyScreenSettingsColumns;
        }
        if ((dirtyFlags & 7) != 0) {
            // Only touch the pickers when the value actually changed
            if (this.columnsPicker.getValue() != columns) {
                this.columnsPicker.setValue(columns);
            }
            if (this.rowsPicker.getValue() != dummyScreenSettingsRows) {
                this.rowsPicker.setValue(dummyScreenSettingsRows);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        boolean z = true;
        switch (localFieldId) {
            case 0:
                LiveData i = (LiveData) object;
                // Only fieldId 0 marks the binding dirty; any other id returns false and leaves
                // the flags unchanged.
                if (fieldId != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                }
                return z;
            default:
                return false;
        }
    }
}
