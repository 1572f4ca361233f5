package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This binding has no bound values. Rebinding only sets the dirty flag and then clears it.
 */
public final class HeaderBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        VIEW_IDS = sparseintarray;
        sparseintarray.put(2131362343, 1);
    }

    public HeaderBinding(int paramsStringIndex, View container, Object callback) {
        super(callback, container, paramsStringIndex);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit keeps j() returning true until c() runs.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int param, Object paramsStringIndex, int callback) {
        // Nothing is observed here, so every change report is refused.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
