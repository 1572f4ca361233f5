/*
 * Two-text binding whose rebind only clears a one-bit dirty flag: k() sets it to 1 and calls q(),
 * j() reports it, c() clears it, and o() returns false for every notification.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TwoTextBinding extends TwoTextBindingBase {

    public static final SparseIntArray sViewIds;

    public long dirtyFlags;

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(Object object, int i, int i2) {
        return false;
    }

    static {
        // Maps three keys to slots 1, 2 and 3, filled once when the class loads.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362824, 1);
        sViewIds.put(2131362696, 2);
        sViewIds.put(2131361929, 3);
    }

    public TwoTextBinding(Object object, View v0, TextView v1, TextView v2) {
        super(object, v0, v1, v2);
    }
}
