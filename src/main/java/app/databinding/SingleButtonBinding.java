package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * This binding has no expressions and observes no fields. Its flags only record whether a rebind
 * is pending.
 */
public final class SingleButtonBinding extends ViewDataBinding {
    public final Button button;
    public long mDirtyFlags;

    public SingleButtonBinding(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.button = button;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
