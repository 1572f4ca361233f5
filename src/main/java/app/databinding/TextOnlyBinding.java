/*
 * Runs the bare binding cycle for a layout with a single TextView and no bound expressions.
 * invalidateAll marks the binding pending and schedules a pass, executeBindings clears the mark,
 * and onFieldChange reports no change for any field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TextOnlyBinding extends SingleTextBinding {
    public static final SparseIntArray VIEW_INDEX_MAP;
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_INDEX_MAP = sViewsWithIds;
        // The one mapped layout id goes to slot 1.
        sViewsWithIds.put(2131362816, 1);
    }

    public TextOnlyBinding(Object _bindingComponent, View root, TextView textView1) {
        super(_bindingComponent, root, textView1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only clears the pending mark.
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // No value is observed, so no change ever marks this binding dirty.
        return false;
    }
}
