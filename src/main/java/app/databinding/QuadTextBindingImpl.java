/*
 * Concrete four-text binding with no observed fields. k() sets a single dirty bit, c() clears it
 * without touching any view, j() reports whether it is set, and o() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class QuadTextBindingImpl extends QuadTextBinding {
   /**
    * Static table filled once when the class loads, mapping eight view ids to indices 1 through 8.
    * It is shared by every instance.
    */
   public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
   /**
    * Starts at 0, so j() reports no pending work until k() sets bit 1.
    */
   public long dirtyFlags;

   public QuadTextBindingImpl(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
      super(bindingComponent, root, firstText, secondText, thirdText, fourthText);
   }

   @Override
   public final void k() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.q();
   }

   @Override
   public final void c() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         long flags = this.dirtyFlags;
         return flags != 0L;
      }
   }

   @Override
   public final boolean o(final Object object, final int localFieldId, final int fieldId) {
      return false;
   }

   static {
      sViewIdToIndex.put(2131362890, 1);
      sViewIdToIndex.put(2131362891, 2);
      sViewIdToIndex.put(2131362675, 3);
      sViewIdToIndex.put(2131362676, 4);
      sViewIdToIndex.put(2131362677, 5);
      sViewIdToIndex.put(2131362678, 6);
      sViewIdToIndex.put(2131362166, 7);
      sViewIdToIndex.put(2131362167, 8);
   }
}
