/*
 * A binding with no observed data. onFieldChange always returns false and executeBindings only
 * clears mDirtyFlags, so it never writes to a view itself; the two text views go straight to
 * TwoTextBinding2. mDirtyFlags starts at 0 and the constructor does not invalidate, so
 * hasPendingBindings is false until invalidateAll sets it to 1, then true until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class FourTextBinding extends TwoTextBinding2 {

  /**
   * Maps four ids to slots 1 to 4, while the constructor receives only two views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.belvilin.rigvision.R.id.primaryValueTextView, 1);
      sViewsWithIds.put(com.belvilin.rigvision.R.id.primaryUnitTextView, 2);
      sViewsWithIds.put(com.belvilin.rigvision.R.id.secondaryValueTextView, 3);
      sViewsWithIds.put(com.belvilin.rigvision.R.id.secondaryUnitTextView, 4);
  }

  public FourTextBinding(Object _bindingComponent, View _root, TextView primaryValueTextView,
      TextView secondaryValueTextView) {
    super(_bindingComponent, _root, primaryValueTextView, secondaryValueTextView);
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
  public final boolean onFieldChange(int fieldId, Object object, int i) {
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
