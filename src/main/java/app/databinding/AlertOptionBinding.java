/*
 * Concrete binding with nothing to bind: o() ignores every change, and the only state is
 * dirtyFlags. k() sets that flag to 1 and c() clears it, so j() reports true only between those
 * two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class AlertOptionBinding extends AlertOptionBaseBinding {

    public long dirtyFlags;

    // View ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Pairs each of four view ids with a binding index from 1 to 4.
        sViewsWithIds.put(2131362220, 1);
        sViewsWithIds.put(2131362791, 2);
        sViewsWithIds.put(2131362770, 3);
        sViewsWithIds.put(2131361990, 4);
    }

    public AlertOptionBinding(Object bindingComponent, View root,
                              CheckBox checkBox, TextView firstText, TextView secondText) {
        super(bindingComponent, root, checkBox, firstText, secondText);
    }

    /**
     * Updates no views; it only clears the flag under the lock.
     */
    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag before calling q(), so j() already answers true by then.
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(Object observable, int localFieldId, int fieldId) {
        return false;
    }
}
