/*
 * Header binding whose rebind only clears a one-bit dirty flag: k() sets it to 1 and calls q(),
 * j() reports it, c() resets it, and o() ignores all notifications.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class WellSurveysHeaderBinding extends ThreeTextBindingBase {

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
        // Maps four keys to slots 1 to 4, filled once when the class loads.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362824, 1);
        sViewIds.put(2131362696, 2);
        sViewIds.put(2131362073, 3);
        sViewIds.put(2131362072, 4);
    }

    /**
     * v1, v2 and v3 become titleText, subtitleText and valueText, in that order.
     */
    public WellSurveysHeaderBinding(Object object, View v0, TextView v1, TextView v2, TextView v3) {
        super(object, v0, v1, v2, v3);
    }
}
