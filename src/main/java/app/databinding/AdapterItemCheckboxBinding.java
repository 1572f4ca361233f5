/*
 * Concrete binding for a checkbox list item that passes a checkbox and two text views to
 * CheckedItemBinding and keeps its pending state in one dirty-flag word. o reports no change and c
 * only clears the flags, so no view is written here. k sets the flag and then calls q, and j
 * reports whether any flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class AdapterItemCheckboxBinding extends CheckedItemBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Read and written only inside synchronized blocks on this binding; a nonzero value means c
     * has not yet run since the last k.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362824, 1);
        sparseIntArray.put(2131361996, 2);
        sparseIntArray.put(2131362909, 3);
    }

    public AdapterItemCheckboxBinding(Object obj, View view, CheckBox checkBox, TextView textView, TextView secondTextView) {
        super(obj, view, checkBox, textView, secondTextView);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(Object obj, int localFieldId, int fieldId) {
        return false;
    }
}
