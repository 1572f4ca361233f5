/*
 * Binds the alert editor layout to an AAlertsViewModel. Three radio buttons follow the holders
 * returned by getAllWellsSelected, getSomeWellsSelected and getAllWellsExceptSelected, and the
 * included checkbox binding receives the getCheckedWells list. A change reported for a registered
 * holder sets one bit in mDirtyFlags and requestRebind schedules a pass. executeBindings then
 * snapshots and clears the bits, re-reads only the holders whose bits are set and pushes their
 * values into the views. In the other direction, checked listeners write each radio's state back
 * into the view model, and onClick calls resetAllAlertWellsListCheck.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

import adapters.BindingAdapters;
import bindings.ViewBinding;
import callbacks.ClickListener;
import layouts.IncludedLayouts;

import androidx.databinding.ViewDataBinding;

public final class AlertEditorBindingImpl extends AlertEditorBinding2
    implements ClickListener {

  /**
   * Registers the checkbox-items layout with index 4, the same slot the constructor casts to
   * RecyclerBinding. Its size of 8 matches the slot count given to mapBindings.
   */
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = new IncludedLayouts(8);
      sIncludes.setIncludes(0, 
              new String[] {"view_alert_editor_checkbox_items"},
              new int[] {4},
              new int[] {com.belvilin.rigvision.R.layout.view_alert_editor_checkbox_items});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.belvilin.rigvision.R.id.radioGroup, 5);
      sViewsWithIds.put(com.belvilin.rigvision.R.id.contentLayout, 6);
      sViewsWithIds.put(com.belvilin.rigvision.R.id.rootLayout, 7);
  }
  /**
   * Created in the constructor with this binding. It is installed as radioFirst's click listener
   * only during a full-invalidation pass (flag 0x40).
   */
  public final com.google.android.material.datepicker.C_2 callback1;

  public AlertEditorBindingImpl(View _root) {
    // The slot count 8 covers indices 0 to 7, the highest being the id-mapped view at 7.
    this(_root, ViewBinding.mapBindings(_root, 8, sIncludes, sViewsWithIds));
  }

  // The views are mapped once and then handed to the superclass
  private AlertEditorBindingImpl(View _root, Object[] bindings) {
    super(null, _root, (ConstraintLayout) bindings[0]
        , (RecyclerBinding) bindings[4]
        , (RadioButton) bindings[1]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[2]
        , (RadioGroup) bindings[6]
        , (ConstraintLayout) bindings[7]
        );
    this.contentLayout.setTag(null);
    ViewDataBinding container = this.editorCheckboxItems;
    // The included binding is registered only when the include was found. invalidateAll,
    // hasPendingBindings, setLifecycleOwner and executeBindings use it directly, so the layout
    // must contain the include.
    if (container != null) {
        setContainedBinding(container);
    }
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.radioThird.setTag(null);
    setRootTag(_root);
    // Assigned before invalidateAll below, because the full pass that call requests is the one
    // that installs callback1 on radioFirst.
    callback1 = new com.google.android.material.datepicker.C_2(this, 1, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 64 is 0x40, flag 6, which is part of every mask in executeBindings. That makes every
        // block run, including the one-time listener setup, so overwriting rather than OR-ing
        // loses nothing.
        mDirtyFlags = 64L;
    }
    // The included binding is invalidated as well, so its content is refreshed in the same round.
    editorCheckboxItems.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Work is pending if this binding has any dirty bit or if the included binding reports
      // pending work of its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (editorCheckboxItems.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(AAlertsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x20 is in every value mask (0x61, 0x62, 0x64, 0x68) but not in 0x40. A new view model
        // therefore re-reads and re-registers all four holders without reinstalling the listeners.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    editorCheckboxItems.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(Object object, int fieldId, int i) {
    // fieldId is the registration slot used in executeBindings: 0 second radio, 1 first radio, 2
    // checked wells, 3 third radio, and 4 the included binding. Any other slot returns false and
    // leaves the flags untouched.
    switch (fieldId) {
      case 1 :
        return onChangeViewModelFirstRadioChecked((androidx.lifecycle.K_2)object, i);
      case 0 :
        return onChangeViewModelSecondRadioChecked((androidx.lifecycle.K_2)object, i);
      case 3 :
        return onChangeViewModelThirdRadioChecked((androidx.lifecycle.K_2)object, i);
      case 2 :
        return onChangeViewModelCheckboxItems((androidx.lifecycle.LiveData)object, i);
      case 4 :
        return onChangeEditorCheckboxItems((RecyclerBinding) object, i);
    }
    return false;
  }
  private boolean onChangeViewModelSecondRadioChecked(androidx.lifecycle.K_2 ViewModelSecondRadioChecked, int fieldId) {
    // Only change id 0 sets the bit and reports true. Other ids are ignored, in this and in each
    // sibling handler.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstRadioChecked(androidx.lifecycle.K_2 ViewModelFirstRadioChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCheckboxItems(androidx.lifecycle.LiveData ViewModelCheckboxItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThirdRadioChecked(androidx.lifecycle.K_2 ViewModelThirdRadioChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditorCheckboxItems(RecyclerBinding EditorCheckboxItems, int fieldId) {
    // No mask in executeBindings tests 0x10, so this bit only makes hasPendingBindings report true
    // until the next pass clears it.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a change arriving while views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSecondRadioCheckedJavaLangBooleanFalse = false;
    com.belvilin.rigvision.viewmodels.AAlertsViewModel viewModel = mViewModel;
    androidx.lifecycle.K_2 viewModelSecondRadioChecked1 = null;
    androidx.lifecycle.K_2 viewModelCheckboxItems = null;
    ArrayList viewModelCheckboxItemsGetValue = null;
    java.lang.Boolean viewModelSecondRadioCheckedGetValue = null;
    boolean viewModelThirdRadioCheckedJavaLangBooleanFalse = false;
    java.lang.Boolean viewModelFirstRadioCheckedGetValue = null;
    androidx.lifecycle.K_2 viewModelThirdRadioChecked1 = null;
    java.lang.Boolean viewModelThirdRadioCheckedGetValue = null;
    androidx.lifecycle.K_2 viewModelFirstRadioChecked1 = null;
    boolean viewModelFirstRadioCheckedJavaLangBooleanFalse = false;

    // 0x61 is own bit 0x1, the view-model bit 0x20 and the invalidate-all bit 0x40. Example: a
    // slot-0 change leaves dirtyFlags at 0x1, so only this block and the radioSecond update below
    // run.
    if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
            // read viewModel.secondRadioChecked
            viewModelSecondRadioChecked1 = viewModel.getSomeWellsSelected();
        }
        // Registration runs even when there is no view model, in which case the holder passed for
        // slot 0 is null.
        updateLiveDataRegistration(0, viewModelSecondRadioChecked1);


        if (viewModelSecondRadioChecked1 != null) {
            // read viewModel.secondRadioChecked.getValue()
            viewModelSecondRadioCheckedGetValue = (java.lang.Boolean) viewModelSecondRadioChecked1.d();
        }


        // read safeUnbox(viewModel.secondRadioChecked.getValue())
        viewModelSecondRadioCheckedJavaLangBooleanFalse = ViewBinding.safeUnbox(viewModelSecondRadioCheckedGetValue);
    }
    // radioFirst uses bit 0x2 and slot 1, read from getAllWellsSelected. Each radio reads from a
    // different getter: second uses getSomeWellsSelected and third uses getAllWellsExceptSelected.
    if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
            // read viewModel.firstRadioChecked
            viewModelFirstRadioChecked1 = viewModel.getAllWellsSelected();
        }
        updateLiveDataRegistration(1, viewModelFirstRadioChecked1);


        if (viewModelFirstRadioChecked1 != null) {
            // read viewModel.firstRadioChecked.getValue()
            viewModelFirstRadioCheckedGetValue = (java.lang.Boolean) viewModelFirstRadioChecked1.d();
        }


        // read safeUnbox(viewModel.firstRadioChecked.getValue())
        viewModelFirstRadioCheckedJavaLangBooleanFalse = ViewBinding.safeUnbox(viewModelFirstRadioCheckedGetValue);
    }
    // The checked-wells list uses bit 0x4 and slot 2. The value stays null without a view model or
    // holder, and that null still reaches setItems below.
    if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
            // read viewModel.checkboxItems
            viewModelCheckboxItems = viewModel.getCheckedWells();
        }
        updateLiveDataRegistration(2, viewModelCheckboxItems);


        if (viewModelCheckboxItems != null) {
            // read viewModel.checkboxItems.getValue()
            viewModelCheckboxItemsGetValue = (ArrayList) viewModelCheckboxItems.d();
        }
    }
    // radioThird uses bit 0x8 and slot 3, read from getAllWellsExceptSelected.
    if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
            // read viewModel.thirdRadioChecked
            viewModelThirdRadioChecked1 = viewModel.getAllWellsExceptSelected();
        }
        updateLiveDataRegistration(3, viewModelThirdRadioChecked1);


        if (viewModelThirdRadioChecked1 != null) {
            // read viewModel.thirdRadioChecked.getValue()
            viewModelThirdRadioCheckedGetValue = (java.lang.Boolean) viewModelThirdRadioChecked1.d();
        }


        // read safeUnbox(viewModel.thirdRadioChecked.getValue())
        viewModelThirdRadioCheckedJavaLangBooleanFalse = ViewBinding.safeUnbox(viewModelThirdRadioCheckedGetValue);
    }
    // Uses the same mask as the read block, so setItems only runs when the list was just re-read.
    if ((dirtyFlags & 0x64L) != 0) {

        this.editorCheckboxItems.setItems(viewModelCheckboxItemsGetValue);
    }
    // Only a full invalidation installs listeners, and the constructor's invalidateAll triggers
    // it; setViewModel does not repeat it. The lambdas read mViewModel at tap time, so they follow
    // a later setViewModel.
    if ((dirtyFlags & 0x40L) != 0) {

        this.radioFirst.setOnClickListener(callback1);
        // The radios' checked states bind both ways: a tap writes the choice to the view model
        BindingAdapters.setCheckedListener(this.radioFirst, () -> { if (mViewModel != null) mViewModel.getAllWellsSelected().setValue(radioFirst.isChecked()); });
        BindingAdapters.setCheckedListener(this.radioSecond, () -> { if (mViewModel != null) mViewModel.getSomeWellsSelected().setValue(radioSecond.isChecked()); });
        BindingAdapters.setCheckedListener(this.radioThird, () -> { if (mViewModel != null) mViewModel.getAllWellsExceptSelected().setValue(radioThird.isChecked()); });
    }
    // Each mask matches its read block, so a radio's checked state is only written when its value
    // was refreshed in this pass.
    if ((dirtyFlags & 0x62L) != 0) {

        BindingAdapters.setChecked(this.radioFirst, viewModelFirstRadioCheckedJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        BindingAdapters.setChecked(this.radioSecond, viewModelSecondRadioCheckedJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        BindingAdapters.setChecked(this.radioThird, viewModelThirdRadioCheckedJavaLangBooleanFalse);
    }
    // The included binding runs its own pass last, after setItems has handed it the list.
    editorCheckboxItems.executePendingBindings();
  }
    @Override
    public final void onClick(int callbackArg_0) {
        // callbackArg_0 is ignored, and without a view model the click does nothing.
        com.belvilin.rigvision.viewmodels.AAlertsViewModel viewModel = mViewModel;

        if (viewModel != null) {


            viewModel.resetAllAlertWellsListCheck();
        }
    }
  /**
   * Starts as all ones, but the constructor's invalidateAll runs after this initializer and sets
   * it to 0x40. Every later read and write happens inside synchronized(this).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.secondRadioChecked
      flag 1 (0x2L): viewModel.firstRadioChecked
      flag 2 (0x4L): viewModel.checkboxItems
      flag 3 (0x8L): viewModel.thirdRadioChecked
      flag 4 (0x10L): editorCheckboxItems
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
