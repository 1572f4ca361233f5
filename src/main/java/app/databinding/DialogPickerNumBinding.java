/*
 * Concrete binding for the number-picker dialog with no bound variables. c only clears the dirty
 * flags, o never reports a change, and k sets a single flag before calling q. The static table
 * maps one view id to binding slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

public class DialogPickerNumBinding extends DialogPickerBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Touched only while holding this binding's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362457, 1);
    }

    public DialogPickerNumBinding(Object obj, View view, NumberPicker numberPicker) {
        super(obj, view, numberPicker);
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
