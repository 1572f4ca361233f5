/*
 * Binds a row of three text views inside a ConstraintLayout and has no bound variables.
 * invalidateAll() sets bit 0x1, and hasPendingBindings() reports any nonzero mask. onFieldChange()
 * never accepts a change, and executeBindings() only clears the mask without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.R;

public final class ConstraintTextBinding2 extends TextTripleBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 1);
        sparseIntArray.put(R.id.titleView, 2);
        sparseIntArray.put(R.id.subtitleView, 3);
        sparseIntArray.put(R.id.valueView, 4);
    }
    /**
     * Starts with every bit set, so bindings count as pending until a pass clears them.
     */
    public long mDirtyFlags = -1L;

    public ConstraintTextBinding2(View root) {
        // The array has five slots: index 0 is the root layout, and indexes 1 to 4 follow
        // sViewsWithIds.
        this(root, W.j_2.m(root, 5, null, sViewsWithIds));
    }

    private ConstraintTextBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
