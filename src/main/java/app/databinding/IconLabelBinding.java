/*
 * Binds an icon drawable to iconView and a label string to labelView. setIcon and setLabel store
 * their value, set bit 0 or bit 1 of mDirtyFlags, and call b() and q(). k() sets the flags to 0x4
 * alone. c() snapshots and clears the flags, then reapplies each value whose own bit or bit 2 is
 * present.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.BindingAdapters;

public final class IconLabelBinding extends ImageTextBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    SparseIntArray includes = new SparseIntArray();
    VIEW_IDS = includes;
    includes.put(0x7f0a0089, 3);
  }

  public long mDirtyFlags;

  public IconLabelBinding(Object callback, View container, ImageView firstImage, TextView secondView) {
    super(callback, container, firstImage, secondView);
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
      this.mDirtyFlags = 0x00000004L;
    }
    this.q();
  }

  @Override
  public final void c() {
    long flags;
    synchronized (this) {
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Values are read after the flags are cleared, so a setter that runs after this read marks a
    // new bit and is applied on the next pass.
    Drawable iconDrawable = this.icon;
    String labelString = this.label;
    // 0x6 is the label bit or bit 2, and 0x5 is the icon bit or bit 2. After setLabel alone the
    // snapshot is 0x2, so only the text is rebound and the image keeps its drawable.
    boolean iLabel = (flags & 0x00000006L) != 0L;
    boolean iIcon = (flags & 0x00000005L) != 0L;
    if (iIcon) {
      this.iconView.setImageDrawable(iconDrawable);
    }
    if (iLabel) {
      BindingAdapters.bindText(this.labelView, labelString);
    }
  }

  @Override
  public final boolean o(Object paramsStringIndex, int param, int callback) {
    return false;
  }

  @Override
  public final void setIcon(Drawable icon) {

    this.icon = icon;
    synchronized (this) {
      this.mDirtyFlags |= 0x00000001L;
    }
    this.b(8);
    this.q();
  }

  @Override
  public final void setLabel(String label) {

    this.label = label;
    synchronized (this) {
      // 1L << 1 is 0x2, the label bit that mask 0x6 in c() tests.
      this.mDirtyFlags |= 0x00000001L << 1;
    }
    this.b(22);
    this.q();
  }


}
