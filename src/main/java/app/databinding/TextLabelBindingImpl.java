/*
 * Binding with no data bound: it observes nothing, and executeBindings only clears the dirty
 * flags. The label stays as the layout defines it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TextLabelBindingImpl extends TextLabelBinding {
   public static final SparseIntArray viewIdIndexes;
   public long dirtyFlags;

   static {
      SparseIntArray indexes = new SparseIntArray();
      viewIdIndexes = indexes;
      indexes.put(2131362741, 1);
   }

   public TextLabelBindingImpl(Object bindingComponent, View root, TextView label) {
      super(bindingComponent, root, label);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // A full invalidate sets bit 1 and this clears it, so hasPendingBindings is true only
         // between invalidateAll and the next pass.
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object field, int fieldId, int changeId) {
      // No live data is registered, so no field change can mark this binding dirty.
      return false;
   }
}
