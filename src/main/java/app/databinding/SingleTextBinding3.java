/*
 * Concrete binding for a single-text layout that binds no variables. Its dirty flags only record
 * that a full refresh was requested, and a binding pass simply clears them without touching the
 * label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding3 extends SingleTextBinding2 {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public SingleTextBinding3(Object pageRoot, View root, TextView label) {
        super(pageRoot, root, label);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is no variable to push into the label, so clearing the flags is the whole
            // pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding ever sets, and it makes hasPendingBindings true
            // until the next pass.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object observable, int fieldId, int residue) {
        // No observables are registered here, so every change notification is refused.
        return false;
    }

    static {
        // Registers one resource ID at slot 1 of this layout's view map.
        viewIndexMap.put(2131362824, 1);
    }
}
