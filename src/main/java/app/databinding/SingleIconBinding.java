/*
 * Binds the single top-speed icon layout, which has no expressions; the dirty bit only records
 * that a refresh was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.belvilin.rigvision.R;

public final class SingleIconBinding extends IconBinding {
    /**
     * Maps track_top_speed_icon to slot 1; this constructor receives the ImageView ready-made
     * rather than reading slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only k() sets it (to 1) and c() clears it, since o() reports no change for any source.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.track_top_speed_icon, 1);
    }

    /**
     * Unlike AlertCheckboxRowBinding and TrackSettingsBinding, this constructor does not call k(),
     * so j() reports false until k() runs.
     */
    public SingleIconBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, imageView);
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
