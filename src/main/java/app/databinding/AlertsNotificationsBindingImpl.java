/*
 * Shows two string values of an AAlertsNotificationsViewModel as button text: endParamExposed on
 * thirdButton and startParamExposed on secondButton. A change reported for registration slot 0 or
 * 1 sets bit 0x1 or 0x2 in mDirtyFlags. executeBindings then snapshots and clears the bits,
 * re-reads only the matching field and sets the text. invalidateAll sets bit 0x8, which is in both
 * masks, so a full pass refreshes both buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

import bindings.ViewBinding;
import text.TextAdapters;

public final class AlertsNotificationsBindingImpl extends AlertsNotificationsBinding2  {


  /**
   * Ids map to slots 3 to 7. The constructor takes slot 7 (backButton id) as firstButton and slot
   * 6 (editAllFavoritesButton id) as fourthButton. Slots 1 and 2, absent from this map, become
   * secondButton and thirdButton.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.belvilin.rigvision.R.id.helpButton, 3);
      sViewsWithIds.put(com.belvilin.rigvision.R.id.titleTextView, 4);
      sViewsWithIds.put(com.belvilin.rigvision.R.id.titleTextView2, 5);
      sViewsWithIds.put(com.belvilin.rigvision.R.id.editAllFavoritesButton, 6);
      sViewsWithIds.put(com.belvilin.rigvision.R.id.backButton, 7);
  }

  public AlertsNotificationsBindingImpl(View _root) {
    // Eight slots and no included layouts.
    this(_root, ViewBinding.mapBindings(_root, 8, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the superclass
  private AlertsNotificationsBindingImpl(View _root, Object[] bindings) {
    super(null, _root, (Button) bindings[7]
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[6]
        );
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 8 is flag 3 (0x8), present in both masks 0xd and 0xe, so every block runs.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(Object object, int fieldId, int i) {
    // Slot 1 is startParamExposed and slot 0 is endParamExposed, matching the
    // updateLiveDataRegistration calls in executeBindings. Other slots return false.
    switch (fieldId) {
      case 1 :
        return onChangeViewModelStartParamExposed((androidx.lifecycle.LiveData)object, i);
      case 0 :
        return onChangeViewModelEndParamExposed((androidx.lifecycle.LiveData)object, i);
    }
    return false;
  }
  private boolean onChangeViewModelEndParamExposed(androidx.lifecycle.LiveData ViewModelEndParamExposed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStartParamExposed(androidx.lifecycle.LiveData ViewModelStartParamExposed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEndParamExposed = null;
    androidx.lifecycle.K_2 viewModelEndParamExposed1 = null;
    java.lang.String viewModelEndParamExposedGetValue = null;
    com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel viewModel = mViewModel;
    java.lang.String viewModelStartParamExposed = null;
    androidx.lifecycle.K_2 viewModelStartParamExposed1 = null;
    java.lang.String viewModelStartParamExposedGetValue = null;

    // 0xd is 0x8, 0x4 and 0x1 combined. Example: when endParamExposed changes, dirtyFlags becomes
    // 0x1, so this block and the thirdButton update run; 0xe & 0x1 is 0, so secondButton keeps its
    // text. Bit 0x4 is set nowhere in this class.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read viewModel.endParamExposed
            viewModelEndParamExposed1 = viewModel.endParamExposed;
        }
        updateLiveDataRegistration(0, viewModelEndParamExposed1);


        if (viewModelEndParamExposed1 != null) {
            // read viewModel.endParamExposed.getValue()
            viewModelEndParamExposedGetValue = (java.lang.String) viewModelEndParamExposed1.d();
        }
        viewModelEndParamExposed = viewModelEndParamExposedGetValue;
    }
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
            // read viewModel.startParamExposed
            viewModelStartParamExposed1 = viewModel.startParamExposed;
        }
        updateLiveDataRegistration(1, viewModelStartParamExposed1);


        if (viewModelStartParamExposed1 != null) {
            // read viewModel.startParamExposed.getValue()
            viewModelStartParamExposedGetValue = (java.lang.String) viewModelStartParamExposed1.d();
        }
        viewModelStartParamExposed = viewModelStartParamExposedGetValue;
    }
    // Shares the start mask, so secondButton receives startParamExposed. That value is null when
    // no view model is set.
    if ((dirtyFlags & 0xeL) != 0) {

        TextAdapters.setText(this.secondButton, viewModelStartParamExposed);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextAdapters.setText(this.thirdButton, viewModelEndParamExposed);
    }
  }
  /**
   * The constructor's invalidateAll overwrites this with 0x8 after the initializer runs. All later
   * accesses are synchronized.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.endParamExposed
      flag 1 (0x2L): viewModel.startParamExposed
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
