/*
 * Keeps a spinner in step with an alerts view model: its option list and selected position come
 * from two data holders on the view model, and its icon tint comes from the iconTint field.
 * Pending work is kept as bits in dirtyFlags under synchronized(this): 1 for position, 2 for
 * options, 4 for a new view model and 8 for a full refresh. o() and setViewModel() set bits, and
 * c() takes and clears them before it updates the spinner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.SpinnerAdapters;

import icons.IconTintSetter;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import options.OptionBindings;

import java.util.ArrayList;

public final class AlertsBinding4 extends AlertsBindingBase {
    /**
     * Applied only under bit 8, and only k() sets that bit; assigning this field marks nothing
     * dirty.
     */
    public IconTintSetter iconTint;
    public long dirtyFlags;
    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362809, 2);
        viewIdMap.put(2131362804, 3);
    }

    public AlertsBinding4(Object component, View root, ConstraintLayout layout, Spinner spinner) {
        super(component, root, layout, spinner);
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigning 8 drops other pending bits without losing work, because 8 passes the 0xd,
            // 0xe and 8 checks in c().
            dirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        boolean changed = false;
        // localFieldId 0 is the position holder and 1 is the option list, the same ids c() passes
        // to w(); any other id, or a fieldId other than 0, returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.K_2 data = (androidx.lifecycle.K_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void c() {
        long flags;
        // Clearing in the same locked step keeps any bit set afterwards for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AAlertsViewModel viewModel = this.mViewModel;
        int position = 0;
        ArrayList options = null;
        if ((0xfL & flags) != 0L) {
            // 0xd is bits 1, 4 and 8. With no view model, safeUnbox turns null into 0, so position
            // 0 is selected.
            if ((flags & 0xdL) != 0L) {
                androidx.lifecycle.K_2 positionData;
                if (viewModel != null) {
                    positionData = viewModel.getStatusPosition();
                } else {
                    positionData = null;
                }
                w(0, positionData);
                position = androidx.databinding.ViewDataBinding.safeUnbox(positionData != null ? (Integer) positionData.getValue() : null);
            }
            // 0xe is bits 2, 4 and 8; without a view model, setOptions receives null.
            if ((flags & 0xeL) != 0L) {
                androidx.lifecycle.K_2 optionsData;
                if (viewModel != null) {
                    optionsData = viewModel.statusValueNames;
                } else {
                    optionsData = null;
                }
                w(1, optionsData);
                if (optionsData != null) {
                    options = (ArrayList) optionsData.d();
                }
            }
        }
        if ((flags & 0xeL) != 0L) {
            OptionBindings.setOptions(spinner, options);
        }
        if ((flags & 0xdL) != 0L) {
            SpinnerAdapters.setSelection(spinner, position);
        }
        if ((flags & 8L) != 0L) {
            SpinnerAdapters.setIconTint(spinner, iconTint);
        }
    }

    @Override
    public final void setViewModel(AAlertsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        b(26);
        q();
    }
}
