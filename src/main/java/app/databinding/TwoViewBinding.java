/*
 * Concrete binding over a ConstraintLayout and a TextView with no variables. k() sets the flags to
 * 1 and calls q(), c() clears them without updating any view, and o() returns false for every
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoViewBinding extends ConstraintTextBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    SparseIntArray includes = new SparseIntArray();
    VIEW_IDS = includes;
    includes.put(2131362330, 1);
    includes.put(2131362907, 2);
  }

  public long mDirtyFlags;

  public TwoViewBinding(Object mappedBindings, View root, ConstraintLayout firstImage, TextView secondView) {
    super(mappedBindings, root, firstImage, secondView);
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void k() {
    synchronized (this) {
      this.mDirtyFlags = 0x00000001L;
    }
    this.q();
  }

  @Override
  public final void c() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean o(Object paramsStringIndex, int param, int callback) {
    // Because every change is refused, mDirtyFlags moves only through k() and c().
    return false;
  }

}
