/*
 * Binds a layout with a single button and no bound expressions, so its only state is the dirty
 * flag. invalidateAll sets the flag to 1 and requests a rebind, executeBindings just clears it,
 * and onFieldChange returns false for every input because nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import databinding.ViewBinding;

public final class SingleButtonBinding extends ViewBinding {
    public final Button button;
    public long mDirtyFlags;

    public SingleButtonBinding(Object obj, View view, Button button) {
        super(0, view, obj);
        this.button = button;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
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
    public final boolean onFieldChange(Object obj, int i, int i2) {
        return false;
    }
}
