package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemClickListener;
import app.alerts.handlers.AlertsErrorHandler;
import app.alerts.handlers.AlertsLoaderKt;
import app.alerts.handlers.AlertsRefreshKt;

import binding.BindingBase;
import callback.ClickHandler;
import common.ListBindings;
import coroutines.CoroutineScopes;
import util.ComparableUtil;

import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Dirty bits are 1 alertsLive, 2 emptyLive, 4 canRefreshLive, 0x20 view model replaced and 0x40
 * full invalidation. Each mask in executeBindings is one source's bit plus 0x20 and 0x40, and 0x77
 * is their union.
 */
public final class AlertsFragmentBinding2 extends AlertsListBinding implements ClickHandler {
   public static final SparseIntArray sViewsWithIds;
   public final com.google.android.material.datepicker.C_2 mOnClickCallback1;
   public final com.google.android.material.datepicker.C_2 mOnClickCallback2;
   public final com.google.android.material.datepicker.C_2 mOnClickCallback3;
   public final com.google.android.material.datepicker.C_2 mOnClickCallback4;
   /**
    * The constructor's invalidateAll overwrites this with 0x40 before any binding pass reads it.
    */
   public long mDirtyFlags = -1L;
   public CheckedItemCallback mAdapter2;

   public AlertsFragmentBinding2(View root) {
      this(root, BindingBase.mapBindings(root, 13, null, AlertsFragmentBinding2.sViewsWithIds));
   }

   private AlertsFragmentBinding2(View root, Object[] bindings) {
      super(null, root, (Button)bindings[4], (Button)bindings[1], (Button)bindings[3], (Button)bindings[5], (ConstraintLayout)bindings[0], (RecyclerView)bindings[2]);
      // The tags are cleared once mapBindings has located the views.
      this.mButtonOne.setTag(null);
      this.mButtonTwo.setTag(null);
      this.mButtonThree.setTag(null);
      this.mButtonFour.setTag(null);
      this.mRootLayout.setTag(null);
      this.mListView.setTag(null);
      this.setRootTag(root);
      // Callback ids do not follow button order. Button one gets 3, two gets 1, three gets 2 and
      // four gets 4 (see executeBindings).
      this.mOnClickCallback3 = new com.google.android.material.datepicker.C_2(this, 3, 1);
      this.mOnClickCallback1 = new com.google.android.material.datepicker.C_2(this, 1, 1);
      this.mOnClickCallback2 = new com.google.android.material.datepicker.C_2(this, 2, 1);
      this.mOnClickCallback4 = new com.google.android.material.datepicker.C_2(this, 4, 1);
      this.invalidateAll();
   }

   /**
    * Id 1 toggles the target checkboxes, 2 refreshes, 3 clears search and filters and reloads, and
    * 4 removes checked targets. Any other id does nothing, and so does every id when no view model
    * is set.
    */
   @Override
   public final void handleCallback(int callbackId) {
      if(callbackId != 1) {
         if(callbackId != 2) {
            if(callbackId != 3) {
               if(callbackId == 4) {
                  // Removes the checked targets from the list
                  AAlertsViewModel viewModel = this.mViewModel;
                  if(viewModel != null) {
                     K_2 targetsLive = viewModel.getNotificationTargets();
                     ArrayList targets = (ArrayList)targetsLive.d();
                     if(targets != null) {
                        // Removal goes through the iterator. Removing from the list directly
                        // inside this loop would throw ConcurrentModificationException.
                        Iterator iterator = targets.iterator();
                        while(iterator.hasNext()) {
                           Object next = iterator.next();
                           if(((AAlertNotificationTargetCheckedItem)next).getChecked()) {
                              iterator.remove();
                           }
                        }
                     }

                     // This runs even when the list is null. Observers are notified once, after
                     // every removal.
                     viewModel.cancelCheckboxSelections();
                     ComparableUtil.notifyChanged(targetsLive);
                  }
               }
            }
            else {
               AAlertsViewModel viewModel = this.mViewModel;
               // The search text is captured before any state is reset.
               String defaultType = this.mSearchText;
               if(viewModel != null) {
                  // Loading is raised and every filter is cleared before the loader is launched.
                  viewModel.isLoading().postValue(Boolean.TRUE);
                  viewModel.cancelCheckboxSelections();
                  viewModel.getTargetText().postValue("");
                  viewModel.getTargetTypePosition().postValue(0);
                  viewModel.getThresholdText().postValue("");
                  viewModel.getDurationText().postValue("");
                  // The same AlertsErrorHandler class handles completion for both launches, told
                  // apart by its second argument: 1 here and 2 for refresh.
                  CoroutineScopes.launch(i0_2.j(viewModel), viewModel.getDispatcher(), 0, (scope, cont) -> AlertsLoaderKt.AlertsLoader(viewModel, defaultType, cont), 2).invokeOnCompletion(new AlertsErrorHandler(viewModel, 1));
               }
            }
         }
         else {
            AAlertsViewModel viewModel = this.mViewModel;
            if(viewModel != null) {
               viewModel.isLoading().postValue(Boolean.TRUE);
               viewModel.cancelCheckboxSelections();
               CoroutineScopes.launch(i0_2.j(viewModel), viewModel.getDispatcher(), 0, (scope, cont) -> AlertsRefreshKt.run(viewModel, cont), 2).invokeOnCompletion(new AlertsErrorHandler(viewModel, 2));
            }
         }
      }
      else {
         // Toggles the checkboxes of all targets
         AAlertsViewModel viewModel = this.mViewModel;
         if(viewModel != null) {
            K_2 hiddenLive = viewModel.isTargetSelectionHidden();
            Boolean hidden = (Boolean)hiddenLive.d();
            // A null flag leaves both the targets and the flag untouched.
            if(hidden != null) {
               K_2 targetsLive = viewModel.getNotificationTargets();
               ArrayList targets = (ArrayList)targetsLive.d();
               if(targets != null) {
                  Iterator iterator = targets.iterator();
                  while(iterator.hasNext()) {
                     AAlertNotificationTargetCheckedItem item = (AAlertNotificationTargetCheckedItem)iterator.next();
                     // If hidden is true, each checkbox is shown and unchecked and the flag
                     // becomes false. If hidden is false, the checkboxes are hidden, checked state
                     // is kept and the flag becomes true.
                     item.setCheckboxHidden(!hidden.booleanValue());
                     if(hidden.booleanValue()) {
                        item.setChecked(false);
                     }
                  }
               }

               // The targets are notified before the hidden flag flips.
               ComparableUtil.notifyChanged(targetsLive);
               hiddenLive.k(Boolean.valueOf(!hidden.booleanValue()));
            }
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are snapshotted and cleared under the lock, so bits set while this pass runs
      // stay pending for the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ItemClickListener adapter = this.mAdapter;
      AAlertsViewModel viewModel = this.mViewModel;
      long alertsDirty = dirtyFlags & 0x71L;
      CheckedItemCallback itemCallback;
      // The wrapper is reused across passes and only its delegate is swapped. With no adapter, the
      // list is bound with a null callback.
      if(alertsDirty != 0L && adapter != null) {
         itemCallback = this.mAdapter2;
         if(itemCallback == null) {
            itemCallback = new CheckedItemCallback(1);
            this.mAdapter2 = itemCallback;
         }

         itemCallback.listener = adapter;
      }
      else {
         itemCallback = null;
      }

      ArrayList alerts;
      int buttonFourVisibility;
      boolean canRefresh;
      if((dirtyFlags & 0x77L) != 0L) {
         if(alertsDirty != 0L) {
            K_2 alertsLive;
            if(viewModel != null) {
               alertsLive = viewModel.getNotificationTargets();
            }
            else {
               alertsLive = null;
            }

            // Slots 0, 1 and 2 pair with localFieldId 0, 1 and 2 in onFieldChange, which set bits
            // 1, 2 and 4.
            this.updateRegistration(0, alertsLive);
            if(alertsLive != null) {
               alerts = (ArrayList)alertsLive.d();
            }
            else {
               alerts = null;
            }
         }
         else {
            alerts = null;
         }

         long emptyDirty = dirtyFlags & 0x62L;
         if(emptyDirty != 0L) {
            K_2 emptyLive;
            if(viewModel != null) {
               emptyLive = viewModel.isTargetSelectionHidden();
            }
            else {
               emptyLive = null;
            }

            this.updateRegistration(1, emptyLive);
            boolean empty = BindingBase.unboxBoolean(emptyLive != null ? (Boolean)emptyLive.d() : null);
            if(emptyDirty != 0L) {
               dirtyFlags |= empty ? 256L : 128L;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so button four is gone while the list is
            // empty.
            if(empty) {
               buttonFourVisibility = 8;
            }
            else {
               buttonFourVisibility = 0;
            }
         }
         else {
            buttonFourVisibility = 0;
         }

         if((dirtyFlags & 0x64L) != 0L) {
            K_2 canRefreshLive;
            if(viewModel != null) {
               canRefreshLive = viewModel.hasCheckedTargets;
            }
            else {
               canRefreshLive = null;
            }

            this.updateRegistration(2, canRefreshLive);
            canRefresh = BindingBase.unboxBoolean(canRefreshLive != null ? (Boolean)canRefreshLive.d() : null);
         }
         else {
            canRefresh = false;
         }
      }
      else {
         alerts = null;
         buttonFourVisibility = 0;
         canRefresh = false;
      }

      // Click listeners are attached only on a full invalidation (0x40). setViewModel does not
      // reattach them.
      if((dirtyFlags & 0x40L) != 0L) {
         this.mButtonOne.setOnClickListener(this.mOnClickCallback3);
         this.mButtonTwo.setOnClickListener(this.mOnClickCallback1);
         this.mButtonThree.setOnClickListener(this.mOnClickCallback2);
         this.mButtonFour.setOnClickListener(this.mOnClickCallback4);
      }

      if((dirtyFlags & 0x64L) != 0L) {
         // Button four is enabled by canRefreshLive and hidden by emptyLive. Each is applied only
         // when its own bits are dirty.
         this.mButtonFour.setEnabled(canRefresh);
      }

      if((dirtyFlags & 0x62L) != 0L) {
         this.mButtonFour.setVisibility(buttonFourVisibility);
      }

      if((dirtyFlags & 0x71L) != 0L) {
         // alerts is null both when no view model is set and when alertsLive holds null.
         ListBindings.setItems(this.mListView, alerts, itemCallback);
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
         // 0x40 is in every mask, so the next pass rebinds all views and reattaches the click
         // listeners.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object sender, int localFieldId, int fieldId) {
      boolean changed = false;
      // Only fieldId 0 marks a source dirty. Any other field id returns false and sets no bit.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            }

            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         }

         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setViewModel(AAlertsViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // 0x20 makes every observable be re-read and re-registered against the new model on the
         // next pass.
         this.mDirtyFlags |= 0x20L;
      }

      this.notifyPropertyChanged(26);
      this.requestRebind();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      AlertsFragmentBinding2.sViewsWithIds.put(2131362809, 6);
      AlertsFragmentBinding2.sViewsWithIds.put(2131362804, 7);
      AlertsFragmentBinding2.sViewsWithIds.put(2131362220, 8);
      AlertsFragmentBinding2.sViewsWithIds.put(2131362780, 9);
      AlertsFragmentBinding2.sViewsWithIds.put(2131362781, 10);
      AlertsFragmentBinding2.sViewsWithIds.put(2131362779, 11);
      AlertsFragmentBinding2.sViewsWithIds.put(2131362249, 12);
   }
}
