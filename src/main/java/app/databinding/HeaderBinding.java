/*
 * Concrete binding with a single flag bit and no data. k() sets bit 0 and calls q(), c() clears
 * the flags without touching any view, and o() reports every change as unhandled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class HeaderBinding extends HeaderBindingBase {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        VIEW_IDS = sparseintarray;
        sparseintarray.put(2131362343, 1);
    }

    public HeaderBinding(int paramsStringIndex, View container, Object callback) {
        super(paramsStringIndex, container, callback);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.q();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o(Object paramsStringIndex, int param, int callback) {
        return false;
    }
}
