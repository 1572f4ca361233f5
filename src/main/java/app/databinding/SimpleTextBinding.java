/*
 * Binding for a single-label layout with no bound expressions. Its one dirty bit exists only so
 * invalidateAll can request a rebind and hasPendingBindings can report it until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class SimpleTextBinding extends BaseTextBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public SimpleTextBinding(Object bindingComponent, View root, TextView labelView) {
      super(bindingComponent, root, labelView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object sender, int localFieldId, int fieldId) {
      return false;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      // Maps one view id to slot 1. The constructor takes its label view directly.
      SimpleTextBinding.sViewsWithIds.put(2131362815, 1);
   }
}
