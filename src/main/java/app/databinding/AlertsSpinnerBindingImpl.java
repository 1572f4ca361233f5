/*
 * Keeps a spinner in step with an alerts view model in both directions. Changes to the
 * status-position and item-name live data, or a new view model, set bits in dirtyFlags, and
 * requestRebind leads to executeBindings. executeBindings takes and clears those bits, re-reads
 * only the values whose bits are set and pushes them to the spinner. When the user picks an entry,
 * onViewChanged writes the spinner's position back into the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

import adapters.SpinnerAdapters;
import binding.ViewBinding;
import lists.ListBindingAdapter;

import androidx.databinding.ViewDataBinding;

public final class AlertsSpinnerBindingImpl extends AlertsSpinnerBinding2 implements ChangeHandler {
   public static final SparseIntArray viewIdIndexes;
   /**
    * Bit 1 means the status position changed, bit 2 the item names, bit 4 a new view model, and
    * bit 8 a full invalidate. Every access is under synchronized (this).
    */
   public long dirtyFlags;
   public ViewCallbacks pendingAction;

   static {
      SparseIntArray indexes = new SparseIntArray();
      viewIdIndexes = indexes;
      indexes.put(2131362809, 2);
      viewIdIndexes.put(2131362804, 3);
   }

   public AlertsSpinnerBindingImpl(Object bindingComponent, View root, ConstraintLayout container, Spinner spinner) {
      super(bindingComponent, root, container, spinner);
   }

   // Writes the chosen uptime status position back to the view model.
   @Override
   public final void onViewChanged(int sourceId) {
      // sourceId is not used. With no view model the user's choice is not stored anywhere.
      AAlertsViewModel model = this.viewModel;
      if (model != null) {
         model.getStatusPosition().setValue(this.spinner.getSelectedItemPosition());
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      // The flags are copied and cleared under the lock, so a change that arrives while binding
      // runs sets fresh bits for the next pass instead of being wiped.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AAlertsViewModel model = this.viewModel;
      int selection = 0;
      ArrayList items = null;
      if ((0xfL & flags) != 0L) {
         // 0xd is bits 1, 4 and 8, so the selection is re-read on a status change, a new model or
         // a full invalidate, but not when only the item names change (flags 2).
         if ((flags & 0xdL) != 0L) {
            androidx.lifecycle.K_2 selectionData;
            if (model != null) {
               selectionData = model.getStatusPosition();
            } else {
               selectionData = null;
            }

            this.updateLiveDataRegistration(0, selectionData);
            // safeUnbox turns a missing value into 0. With no model, the spinner is set to
            // position 0.
            selection = ViewDataBinding.safeUnbox(selectionData != null ? (Integer)selectionData.getValue() : null);
         }

         if ((flags & 0xeL) != 0L) {
            androidx.lifecycle.K_2 itemsData;
            if (model != null) {
               itemsData = model.uptimeValueNames;
            } else {
               itemsData = null;
            }

            this.updateLiveDataRegistration(1, itemsData);
            if (itemsData != null) {
               items = (ArrayList)itemsData.d();
            }
         }
      }

      if ((flags & 0xeL) != 0L) {
         ListBindingAdapter.setItems(this.spinner, items);
      }

      if ((flags & 0xdL) != 0L) {
         SpinnerAdapters.setSelection(this.spinner, selection);
      }

      // Only invalidateAll sets bit 8, so the selection listener is attached on a full rebind and
      // not on each data change.
      if ((flags & 8L) != 0L) {
         SpinnerAdapters.setOnItemSelected(this.spinner, this.pendingAction);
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
         // The flags are assigned, not ORed, and 8 alone is enough because both the 0xd and 0xe
         // masks contain it, so the next pass re-reads everything.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object field, int fieldId, int changeId) {
      // fieldId 0 is the status slot registered in executeBindings and fieldId 1 the items slot.
      // Only changeId 0 marks anything dirty; any other id or field returns false.
      boolean changed = false;
      if (fieldId != 0) {
         if (fieldId != 1) {
            return false;
         }

         if (changeId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      if (changeId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setViewModel(AAlertsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 4 is in both 0xd and 0xe, so both values are re-read, but the selection listener is
         // not attached again.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(26);
      this.requestRebind();
   }
}
