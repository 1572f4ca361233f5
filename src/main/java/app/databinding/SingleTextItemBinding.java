/*
 * Binding for one caption text view with nothing to observe. onFieldChange always returns false
 * and executeBindings only clears the flag that invalidateAll sets. mDirtyFlags starts at 0
 * because the constructor never invalidates, so nothing is pending until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class SingleTextItemBinding extends CaptionBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.belvilin.rigvision.R.id.captionTextView, 1);
  }

  public SingleTextItemBinding(Object _bindingComponent, View _root, TextView captionTextView) {
    super(_bindingComponent, _root, captionTextView);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(Object object, int fieldId, int i) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags;
}
