/*
 * Shows the view model's max depth in editText3. executeBindings takes the dirty flags and, when
 * bit 1, 2 or 4 is set, reads getMaxDepth's current value and writes it to the field as a double.
 * Registering the live data in slot 0 makes later changes come back through onFieldChange, which
 * sets bit 1 and schedules the next pass. invalidateAll forces the value to be read on the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import bindings.BindingAdapters;

public final class WellDataCacheBindingImpl extends KeypadEditFragmentBindingImpl {
   /**
    * Sixteen keys mapped to slots 2 through 17, filled once when the class loads.
    */
   public static final SparseIntArray viewIdIndexes;

   static {
      SparseIntArray indexes = new SparseIntArray();
      viewIdIndexes = indexes;
      indexes.put(2131362284, 2);
      viewIdIndexes.put(2131362094, 3);
      viewIdIndexes.put(2131362373, 4);
      viewIdIndexes.put(2131362095, 5);
      viewIdIndexes.put(2131362093, 6);
      viewIdIndexes.put(2131362819, 7);
      viewIdIndexes.put(2131362381, 8);
      viewIdIndexes.put(2131362380, 9);
      viewIdIndexes.put(2131362371, 10);
      viewIdIndexes.put(2131362370, 11);
      viewIdIndexes.put(2131362083, 12);
      viewIdIndexes.put(2131362084, 13);
      viewIdIndexes.put(2131362818, 14);
      viewIdIndexes.put(2131361926, 15);
      viewIdIndexes.put(2131361978, 16);
      viewIdIndexes.put(2131362550, 17);
   }

   public WellDataCacheBindingImpl(Object bindingComponent, View root, Button firstButton, Button secondButton, EditText editText1, EditText editText2, ConstraintLayout layoutTop, TextView label, EditText editText3, TextView label2, Button thirdButton, EditText editText4, ConstraintLayout layoutBottom) {
      super(bindingComponent, root, firstButton, secondButton, editText1, editText2, layoutTop, label, editText3, label2, thirdButton, editText4, layoutBottom);
   }

   @Override
   public final void executeBindings() {
      long flags;
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // is kept for the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AWellDataCacheViewModel model = this.viewModel;
      // 7 covers bits 1, 2 and 4. Here bit 1 comes from onFieldChange and bit 4 from
      // invalidateAll.
      long valueFlags = flags & 7L;
      double value = 0.0;
      if (valueFlags != 0L) {
         Double boxedValue = null;
         androidx.lifecycle.LiveData valueData;
         if (model != null) {
            valueData = model.getMaxDepth();
         } else {
            valueData = null;
         }

         // The live data is registered in slot 0, and later changes to it reach onFieldChange with
         // fieldId 0.
         this.updateLiveDataRegistration(0, valueData);
         if (valueData != null) {
            boxedValue = (Double)valueData.getValue();
         }

         // The value falls back to 0.0 when there is no model, no live data or a null value. For
         // example, an empty max depth still passes 0.0 to setDouble.
         if (boxedValue != null) {
            value = boxedValue;
         }
      }

      if (valueFlags != 0L) {
         BindingAdapters.setDouble(this.editText3, value);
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
         // 4 is inside the 7 mask, so the next pass re-reads the max depth.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object field, int fieldId, int changeId) {
      boolean changed = false;
      // Only slot 0 is registered, so every other fieldId is ignored. Only changeId 0 marks the
      // binding dirty.
      if (fieldId != 0) {
         return false;
      }

      if (changeId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }
}
