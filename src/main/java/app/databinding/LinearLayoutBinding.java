/*
 * Concrete binding for a LinearLayout screen with no bound variables. k() marks work with bit 0x1,
 * and j() reports whether any bit is set. o() rejects every field change, and c() clears the mask
 * without updating a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding extends LinearBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362603, 1);
        sparseIntArray.put(2131361964, 2);
    }
    public long mDirtyFlags;

    public LinearLayoutBinding(Object _bindingComponent, View _root, LinearLayout layout) {
        super(_bindingComponent, _root, layout);
    }

    @Override
    public final void k() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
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
        // Clearing under the same lock as k() and j() means j() sees either the old mask or zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
