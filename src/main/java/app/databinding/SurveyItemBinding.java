/*
 * Holds the views of a layout that binds no variables: o() reports no change for any observed
 * value, so only the constructor and k() set dirtyFlags, and c() just clears them without writing
 * to any view. The public constructor passes 6 and sIncludedViews to W.j_2.m; the five mapped keys
 * fill slots 1 to 5, slot 0 has its tag cleared, and the superclass receives slots 5, 1, 2 and 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SurveyItemBinding extends CheckTextBinding {
    public static final SparseIntArray sIncludedViews;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludedViews = sparseIntArray;
        sparseIntArray.put(2131362220, 1);
        sparseIntArray.put(2131362753, 2);
        sparseIntArray.put(2131362775, 3);
        sparseIntArray.put(2131362774, 4);
        sparseIntArray.put(2131361990, 5);
    }

    public SurveyItemBinding(View view) {
        this(view, W.j_2.m(view, 6, null, sIncludedViews));
    }

    private SurveyItemBinding(View view, Object[] bindings) {
        super(null, view, (CheckBox) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[2],
                (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        u(view);
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(Object obj, int localFieldId, int fieldId) {
        return false;
    }
}
