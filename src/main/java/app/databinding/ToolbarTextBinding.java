/*
 * Extends SingleTextBinding with a rebind that only clears a one-bit dirty flag: k() sets it to 1
 * and calls q(), j() reports it, and o() ignores every notification.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class ToolbarTextBinding extends SingleTextBinding {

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
        // Maps a single key to slot 1, filled once when the class loads.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362824, 1);
    }

    public ToolbarTextBinding(Object object, View v0, TextView v1) {
        super(object, v0, v1);
    }
}
