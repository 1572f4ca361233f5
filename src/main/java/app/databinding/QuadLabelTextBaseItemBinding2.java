/*
 * Concrete binding for the four-label row with no bound variables. c only clears the dirty flags,
 * o reports no change for any field, and k sets the single flag before calling q. The static table
 * maps five view ids to binding slots 1 through 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class QuadLabelTextBaseItemBinding2 extends QuadLabelTextBaseItemBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Read and written only while holding this binding's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362416, 1);
        sViewsWithIds.put(2131362479, 2);
        sViewsWithIds.put(2131362160, 3);
        sViewsWithIds.put(2131362510, 4);
        sViewsWithIds.put(2131362606, 5);
    }

    public QuadLabelTextBaseItemBinding2(Object obj, View view, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(obj, view, firstTextView, secondTextView, thirdTextView, fourthTextView);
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
