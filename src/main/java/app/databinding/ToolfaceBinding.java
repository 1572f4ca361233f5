/*
 * Drives the progress bar's visibility from the toolface config view model. setViewModel and k()
 * set dirty bits and call q(). o() sets bit 1 when the object at index 0 reports state 0. c()
 * takes and clears the flags under the lock; if any of bits 1, 2 or 4 was set, it reads dirtyView
 * from the view model and shows the progress bar only when j_2.s yields true for its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.K_2;

import com.belvilin.rigvision.ui.AToolface;
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel;

import W.j_2;

public final class ToolfaceBinding extends ToolfaceBindingBase {

    public static final SparseIntArray sViewIds;

    public long dirtyFlags;

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one synchronized block means that bits set while
            // the views are being updated are kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AToolfaceConfigViewModel viewModel = this.viewModel;
        long changed = dirtyFlags & 7;
        int visibility = 0;
        if (changed != 0) {
            // Without a view model, dirtyView is null, and so is the Boolean handed to j_2.s.
            K_2 dirtyView = viewModel != null ? viewModel.dirtyView : null;
            w(0, dirtyView);
            boolean value = j_2.s(dirtyView != null ? (Boolean) dirtyView.d() : null);
            if (changed != 0) {
                dirtyFlags |= value ? 16L : 8L;
            }
            if (!value) {
                // For example, a false result gives 8 (View.GONE), while true leaves 0
                // (View.VISIBLE).
                visibility = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }

    /** Binds the config view model; bit 2 marks it dirty. */
    public final void setViewModel(AToolfaceConfigViewModel viewModel) {
        // The field is assigned before bit 2 is raised, so any c() that sees the bit reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // The value 4 lies inside the mask 7 that c() tests, so the next c() updates the
            // progress bar.
            dirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(Object object, int index, int state) {
        // Only index 0, the index c() passes to w together with dirtyView, is handled. Any other
        // index, or a non-zero state, returns false and marks nothing.
        switch (index) {
            case 0: {
                androidx.lifecycle.I liveData = (androidx.lifecycle.I) object;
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

        // Maps one key to slot 2.
        sViewIds.put(2131362835, 2);
    }

    public ToolfaceBinding(Object object, View view, ProgressBar progress_bar, AToolface toolface) {
        super(object, view, progress_bar, toolface);
    }
}
