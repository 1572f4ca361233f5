/*
 * Binds the track settings panel, whose layout has no expressions. A static table places the child
 * ids in slots 1 to 8 of the bindings array, the constructor passes five of those slots to
 * TrackReadoutBinding, and the dirty bit only records that k() asked for a refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvilin.rigvision.R;

import W.j_2;

public final class TrackSettingsBinding extends TrackReadoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.track_settings_scroller, 1);
        sparseIntArray.put(R.id.track_settings_name, 2);
        sparseIntArray.put(R.id.track_settings_close_button, 3);
        sparseIntArray.put(R.id.track_settings_unit_label, 4);
        sparseIntArray.put(R.id.track_settings_distance, 5);
        sparseIntArray.put(R.id.track_settings_middle, 6);
        sparseIntArray.put(R.id.track_settings_maximum, 7);
        sparseIntArray.put(R.id.track_settings_select_curve_button, 8);
    }

    public TrackSettingsBinding(View view) {
        // Nine slots: the root ScrollView at 0 and the eight ids at 1 to 8.
        this(view, j_2.m(view, 9, null, sViewsWithIds));
    }

    private TrackSettingsBinding(View view, Object[] bindings) {
        // As written, slot 8 (track_settings_select_curve_button) becomes labelView, 5 (distance)
        // minValueView, 4 (unit_label) maxValueView, 7 (maximum) unitView and 2 (name) nameView.
        // Keep this in step with the slot table when the layout changes.
        super(null, view, (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2]);
        // All bits stay set until k() below replaces them with 1.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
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
