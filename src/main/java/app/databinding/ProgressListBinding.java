/*
 * Shows or hides a progress bar over a list according to a loading flag. setLoading() stores the
 * flag and sets bit 0x1, and k() sets bit 0x2 for a full pass. c() takes and clears the mask under
 * the lock, then applies VISIBLE or GONE when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.R;

public final class ProgressListBinding extends ListProgressBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progressRecycler, 2);
    }
    /**
     * Every bit is set until the constructor's k() call replaces the mask with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ProgressListBinding(View root) {
        // Three slots: index 0 is the ConstraintLayout root, 1 is the progress bar, and 2 is the
        // recycler mapped in sViewsWithIds.
        this(root, W.j_2.m(root, 3, null, sViewsWithIds));
    }

    private ProgressListBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2], (ProgressBar) bindings[1]);

        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        u(root);
        k();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.hasChanges = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(17);
        q();
    }

    @Override
    public final void k() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasChanges = false;
        int progressBarVisibility = 0;

        hasChanges = this.hasChanges;
        // Example: setLoading(false) leaves 0x1, so 0x1 & 0x3 is nonzero and the bar becomes GONE;
        // setLoading(true) makes it VISIBLE instead.
        if ((dirtyFlags & 0x3L)  != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(hasChanges) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read hasChanges ? android.view.View.VISIBLE : android.view.View.GONE
                progressBarVisibility = ((hasChanges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With neither bit set, the bar keeps whatever visibility it already had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
