/*
 * Concrete binding over three text views that declares no variables. Its only state is a flag
 * word, which invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class DetailBinding extends TripleTextBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    SparseIntArray includes = new SparseIntArray();
    VIEW_IDS = includes;
    includes.put(2131362824, 1);
    includes.put(2131362697, 2);
    includes.put(2131362698, 3);
    includes.put(0x7f0a0089, 4);
  }

  public long mDirtyFlags;

  public DetailBinding(Object callback, View container, TextView firstImage, TextView secondView, TextView thirdView) {
    super(callback, container, firstImage, secondView, thirdView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x00000001L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Only resets the flags; no view is written here.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int param, Object paramsStringIndex, int callback) {
    return false;
  }

}
