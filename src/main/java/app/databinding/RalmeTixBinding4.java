/*
 * Shows or hides the strip chart's progress bar from the view model's loading value.
 * executeBindings takes and clears the inherited dirty flags under the lock, reads loading,
 * registers it under local id 0, and applies the visibility. onFieldChange sets bit 1 when loading
 * changes, and invalidateAll sets bit 4 to force a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

import databinding.StripChartBindingImpl;
import databinding.ViewBinding;

public final class RalmeTixBinding4 extends StripChartBindingImpl {
    public static final SparseIntArray VIEW_INDEX_MAP;

    /** The binder mapper's name for the flags it resets before invalidateAll (k), which sets dirtyFlags anew. */
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_INDEX_MAP = sViewsWithIds;
        // Maps a single layout id to slot 2.
        sViewsWithIds.put(2131362684, 2);
    }

    public RalmeTixBinding4(Object _bindingComponent, View root, ProgressBar progressBar, ARalmeTixView ARalmeTixView) {
        super(_bindingComponent, root, progressBar, ARalmeTixView);
    }

    @Override
    public final void executeBindings() {
        MutableLiveData loading;
        long dirtyFlags;
        int progressBarVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ARalmeTixViewModel viewModel = this.viewModel;
        // Any of bits 1, 2 or 4 rereads loading; with no model, loading stays null and null is
        // what gets registered under id 0.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            updateLiveDataRegistration(0, loading);
            boolean vmLoadingGet = ViewBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            long dirtyFlags2 = dirtyFlags;
            // Bits 16 and 8 record which visibility branch was taken.
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags2 = vmLoadingGet ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: a true loading value shows the bar, and
            // anything else removes it from the layout.
            if (vmLoadingGet) {
                progressBarVisibility = 0;
            } else {
                progressBarVisibility = 8;
            }
            dirtyFlags = dirtyFlags2;
        } else {
            progressBarVisibility = 0;
        }
        // For example, a loading change sets only bit 1, 7 & 1 = 1, and the bar is updated; with
        // no bits set, the bar is left as it is.
        if ((dirtyFlags & 7) != 0) {
            this.mProgressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask 7, so the next pass rereads loading and reapplies the
            // visibility.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(LiveData loading, int fieldId) {
        // Field ids other than 0 return false without marking anything dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
