package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;

import com.belvilin.rigvision.ui.AToolface;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

import androidx.databinding.ViewDataBinding;

public final class ToolfaceBinding extends ToolfaceBindingBase {

    public static final SparseIntArray sViewIds;

    /**
     * Bit 1 comes from o() for slot 0 and bit 4 from k(). Mask 7 covers both, so either one drives
     * the progress bar update.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change reported during this pass stays
        // set for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AToolfaceConfigViewModel viewModel = this.viewModel;
        long changed = dirtyFlags & 7;
        int visibility = 0;
        if (changed != 0) {
            MutableLiveData dirtyView = viewModel != null ? viewModel.dirtyView : null;
            updateLiveDataRegistration(0, dirtyView);
            boolean value = ViewDataBinding.safeUnbox(dirtyView != null ? (Boolean) dirtyView.getValue() : null);
            if (changed != 0) {
                // Bits 16 and 8 go only into the local copy.
                dirtyFlags |= value ? 16L : 8L;
            }
            // 8 is View.GONE. The progress bar is visible only while dirtyView holds true.
            if (!value) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int state) {
        switch (index) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (state != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    static {
        sViewIds = new SparseIntArray();

        // A single id, at index 2.
        sViewIds.put(2131362835, 2);
    }

    public ToolfaceBinding(Object object, View view, ProgressBar progress_bar, AToolface toolface) {
        super(object, view, progress_bar, toolface);
    }
}
