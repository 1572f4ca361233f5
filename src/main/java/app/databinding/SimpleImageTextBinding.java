/*
 * Binds no data to its image-and-text views. o() ignores every change, and c() only clears
 * dirtyFlags without touching any view. k() sets bit 1, so j() reports pending work until the next
 * c().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class SimpleImageTextBinding extends ImageTextBinding2 {
    public long dirtyFlags;
    // view id -> index in the mapped views array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131362241, 1);
        viewIndexMap.put(2131362240, 2);
        viewIndexMap.put(2131362285, 3);
    }

    public SimpleImageTextBinding(Object component, View root, ImageView imageView, TextView textView) {
        super(component, root, imageView, textView);
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigning instead of OR-ing changes nothing here, since 1 is the only bit any method
            // sets.
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }
}
