/*
 * Binding for a color picker screen whose rebind pass c() only clears the dirty flag: k() sets the
 * flag to 1 and calls q(), j() reports whether it is non-zero, and o() returns false for every
 * notification.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import top.defaults.colorpicker.ColorPickerView;

public final class ColorPickerBinding extends ColorPickerBindingBase {

    /**
     * Maps eight integer keys to the slot numbers 1 to 8; the static block fills it once when the
     * class loads.
     */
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
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362012, 1);
        sViewIds.put(2131362013, 2);
        sViewIds.put(2131362011, 3);
        sViewIds.put(2131362014, 4);
        sViewIds.put(2131362015, 5);
        sViewIds.put(2131362005, 6);
        sViewIds.put(2131362009, 7);
        sViewIds.put(2131362010, 8);
    }

    /**
     * The views are forwarded in the order they arrive, so v2 becomes cancelButton and v3 becomes
     * okButton in the base class.
     */
    public ColorPickerBinding(Object object, View v0, TextView v1, Button v2, Button v3, ColorPickerView v4, View v5) {
        super(object, v0, v1, v2, v3, v4, v5);
    }
}
