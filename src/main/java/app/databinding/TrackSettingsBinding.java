package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvilin.rigvision.R;

import androidx.databinding.ViewDataBinding;

/**
 * Observes no data: o() always returns false and c() only clears the flags, writing nothing to the
 * views.
 */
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
        // 9 is one more than the highest index in sViewsWithIds. Slot 0 is cast to the root
        // ScrollView.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private TrackSettingsBinding(View view, Object[] bindings) {
        // Follows TrackReadoutBinding's order (label, min, max, unit, name) using slots 8, 5, 4, 7
        // and 2. Changing an index in sViewsWithIds changes which view each field gets.
        super(null, view, (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
