/*
 * Binding for a layout with four TextViews and no bound expressions, so it tracks only a single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class FourTextViewBinding extends QuadTextBinding3 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   public FourTextViewBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
      super(bindingComponent, root, firstText, secondText, thirdText, fourthText);
   }

   @Override
   public final void executeBindings() {
      // With nothing to bind, a pass only clears the bit that invalidateAll set.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
      // No holders are registered, so a change is never reported.
      return false;
   }

   static {
      // Maps four view ids to slots 1–4. The public constructor receives its views directly and
      // does not read this map.
      FourTextViewBinding.sViewsWithIds.put(2131362773, 1);
      FourTextViewBinding.sViewsWithIds.put(2131362765, 2);
      FourTextViewBinding.sViewsWithIds.put(2131362756, 3);
      FourTextViewBinding.sViewsWithIds.put(2131362755, 4);
   }
}
