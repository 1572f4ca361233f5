/*
 * Binds one alert row whose layout has no expressions. A static table fixes which slots of the
 * bindings array hold the row's views, and the constructor hands four of them to
 * CheckBoxTextBinding. The dirty-flag methods only track whether a refresh is pending: k() sets
 * the single bit, j() reports it and c() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.R;

import W.j_2;

public final class AlertCheckboxRowBinding extends CheckBoxTextBinding {
    /**
     * Maps each child view id to its slot in the bindings array read by the constructor; slot 0 is
     * left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.alerts_checkbox, 1);
        sparseIntArray.put(R.id.alerts_checkbox_date, 2);
        sparseIntArray.put(R.id.alerts_checkbox_name, 3);
        sparseIntArray.put(R.id.alerts_checkbox_number, 4);
        sparseIntArray.put(R.id.alerts_checkbox_text, 5);
    }

    public AlertCheckboxRowBinding(View view) {
        // Six slots: the root at 0 plus the five ids of sViewsWithIds at 1 to 5.
        this(view, j_2.m(view, 6, null, sViewsWithIds));
    }

    private AlertCheckboxRowBinding(View view, Object[] bindings) {
        // The super call takes slot 5 as the CheckBox and slots 4, 2 and 3 as the text views, in
        // that order.
        super(null, view, (CheckBox) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits stay set until k() at the end of the constructor replaces them with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        u(view);
        k();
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean o(Object obj, int i, int i2) {
        return false;
    }
}
