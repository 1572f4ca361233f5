/*
 * Binds the alert filter panel to AAlertsViewModel. Four boolean LiveData values drive the checked
 * state of four radio buttons. The first of them also shows or hides rootLayout, and a text value
 * fills the search input. Each source has a local id from 0 to 4 and a dirty bit from 0x1 to 0x10.
 * onFieldChange sets that bit under the lock, and executeBindings takes the bits, re-reads only
 * the sources whose mask matches and updates their views. k() sets 0x40, which every mask
 * includes, so a full pass also installs the listeners that write radio taps back to the view
 * model.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvilin.rigvision.R;

/**
 * Binds the alert filter controls to AAlertsViewModel.
 */
public final class AlertsScreenBinding
	extends AlertTypeBaseBinding
{
	/**
	 * Bits 0x1 to 0x10 track the five sources and 0x40 means a full rebind. 0x80 and 0x100 are set
	 * during a pass to record which way the cooldown test went.
	 */
	public long	mDirtyFlags;

	public app.bindingsupport.AttrChangedListener	mListener;

	public static final android.util.SparseIntArray	sViewIds = new android.util.SparseIntArray();

	static
		{
		sViewIds.put(R.id.tvAlertTypeText, 7);
		sViewIds.put(R.id.rbAlertTypeInProgress, 8);
		sViewIds.put(R.id.etAlertTypeFilter, 9);
		sViewIds.put(R.id.btnTypeFilter, 10);
		sViewIds.put(R.id.cgAlertType, 11);
		sViewIds.put(R.id.llTypeFilterContainer, 12);
		sViewIds.put(R.id.cgAlertSet, 13);
		sViewIds.put(R.id.llSetFilterContainer, 14);
		sViewIds.put(R.id.tvAlertSetText, 15);
		}
	
	public			AlertsScreenBinding(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final androidx.constraintlayout.widget.ConstraintLayout root,
					final androidx.constraintlayout.widget.ConstraintLayout content,
					final android.widget.EditText etFilter,
					final android.widget.RadioButton rbInSet,
					final android.widget.RadioButton rbShipped,
					final android.widget.RadioButton rbInProgress,
					final android.widget.RadioButton rbOpen,
					final android.widget.RadioGroup cgAlertType,
					final android.widget.RadioGroup cgAlertSet,
					final android.widget.TextView tvTypeText,
					final android.widget.TextView tvSetText)
	{
		// The four radio buttons, two radio groups and two text views share types. Argument order
		// alone decides which base field each one lands in.
		super(bindingComponent, view, root, content, etFilter, rbInSet, rbShipped, rbInProgress, rbOpen, cgAlertType, cgAlertSet, tvTypeText, tvSetText);
	}
	
	@Override
	public final void	executeBindings()
	{
		long					dirtyFlags = 0;
		// Bits are taken and cleared together under the lock. A field change arriving mid-pass
		// sets new bits for the next pass rather than being cleared.
		synchronized(this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		com.belvilin.rigvision.viewmodels.AAlertsViewModel		viewModel = this.viewModel;
		androidx.lifecycle.K_2	viewModelShowShipped = null;
		androidx.lifecycle.K_2	viewModelIsOilField = null;
		java.lang.String	filterType = null;
		boolean	viewModelIsOilFieldGetValue = false;
		boolean	viewModelShowShippedGetValue = false;
		androidx.lifecycle.K_2	viewModelIsOilSet = null;
		boolean	viewModelIsOilSetGetValue = false;
		int	viewModelIsOilSetViewVISIBLEViewGONE = 0;
		androidx.lifecycle.K_2	alertTypeView = null;
		androidx.lifecycle.K_2	viewModelLoadingView = null;
		boolean	viewModelLoadingViewGetValue = false;
		
		// 0x7f is the union of every bit used here. Each inner mask is one source bit plus 0x20
		// and 0x40, for example 0x61 for hasCooldown and 0x68 for the cooldown text.
		if((dirtyFlags & 0x7fL) != 0)
			{
			if((dirtyFlags & 0x61L) != 0)
				{
				if(viewModel != null)
					{
					viewModelIsOilSet = viewModel.getHasCooldown();
					}
				// Each id passed to registerLiveData matches a case in onFieldChange: id 0 there
				// sets 0x1, id 3 sets 0x8, and so on up to id 4 with 0x10.
				this.registerLiveData(0, viewModelIsOilSet);
				
				// safeUnbox turns a null Boolean into false. With no view model, rootLayout is
				// therefore GONE and radioButton4 unchecked; hasCooldown true gives VISIBLE and a
				// checked button.
				viewModelIsOilSetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOilSet != null ? (java.lang.Boolean) viewModelIsOilSet.getValue() : null);
				
				if((dirtyFlags & 0x61L) != 0)
					{
					if(viewModelIsOilSetGetValue)
						{
						dirtyFlags |= 0x100L;
						}
					else
						{
						dirtyFlags |= 0x80L;
						}
					}
				viewModelIsOilSetViewVISIBLEViewGONE = viewModelIsOilSetGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
				
				}
			if((dirtyFlags & 0x62L) != 0)
				{
				if(viewModel != null)
					{
					viewModelIsOilField = viewModel.getNoCooldown();
					}
				this.registerLiveData(1, viewModelIsOilField);
				
				viewModelIsOilFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOilField != null ? (java.lang.Boolean) viewModelIsOilField.getValue() : null);
				}
			if((dirtyFlags & 0x64L) != 0)
				{
				if(viewModel != null)
					{
					viewModelShowShipped = viewModel.getRepeatAlways();
					}
				this.registerLiveData(2, viewModelShowShipped);
				
				viewModelShowShippedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowShipped != null ? (java.lang.Boolean) viewModelShowShipped.getValue() : null);
				}
			if((dirtyFlags & 0x68L) != 0)
				{
				if(viewModel != null)
					{
					alertTypeView = viewModel.getCooldownText();
					}
				this.registerLiveData(3, alertTypeView);
				
				
				if((alertTypeView) != null)
					{
					filterType = (java.lang.String) alertTypeView.d();
					}
				}
			if((dirtyFlags & 0x70L) != 0)
				{
				if(viewModel != null)
					{
					viewModelLoadingView = viewModel.getRepeatOnce();
					}
				this.registerLiveData(4, viewModelLoadingView);
				
				viewModelLoadingViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingView != null ? (java.lang.Boolean) viewModelLoadingView.getValue() : null);
				}
			if((dirtyFlags & 0x61L) != 0)
				{
				
				// Apply view property updates
				this.rootLayout.setVisibility(viewModelIsOilSetViewVISIBLEViewGONE);
				
				// radioButton4 mirrors the same flag that shows rootLayout, so the two always
				// change together.
				CompoundButtonBindingAdapter.setChecked(radioButton4, viewModelIsOilSetGetValue);
				}
			
			if((dirtyFlags & 0x68L) != 0)
				{
				
				// Apply binding value updates
				TextViewBindingAdapter.setText(searchInput, filterType);
				}
			// This runs only on a full rebind (0x40), so the text watcher and four listeners are
			// attached once per invalidation, not on every value change.
			if((dirtyFlags & 0x40L) != 0)
				{
				
				// Apply binding event updates
				TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, mListener);
				// The radios' checked states bind both ways: a tap writes the choice to the view model
				CompoundButtonBindingAdapter.setListeners(radioButton4, null, () -> { if (this.viewModel != null) this.viewModel.getHasCooldown().setValue(radioButton4.isChecked()); });
				// Each listener skips the write while viewModel is null. Otherwise it stores the
				// button's current checked state into the matching view model value.
				CompoundButtonBindingAdapter.setListeners(radioButton3, null, () -> { if (this.viewModel != null) this.viewModel.getNoCooldown().setValue(radioButton3.isChecked()); });
				CompoundButtonBindingAdapter.setListeners(radioButton2, null, () -> { if (this.viewModel != null) this.viewModel.getRepeatAlways().setValue(radioButton2.isChecked()); });
				CompoundButtonBindingAdapter.setListeners(radioButton1, null, () -> { if (this.viewModel != null) this.viewModel.getRepeatOnce().setValue(radioButton1.isChecked()); });
				}
			if((dirtyFlags & 0x70L) != 0)
				{
				
				// Apply view property updates
				CompoundButtonBindingAdapter.setChecked(radioButton1, viewModelLoadingViewGetValue);
				}
			if((dirtyFlags & 0x64L) != 0)
				{
				
				// Apply view property updates
				CompoundButtonBindingAdapter.setChecked(radioButton2, viewModelShowShippedGetValue);
				}
			if((dirtyFlags & 0x62L) != 0)
				{
				
				// Apply view property updates
				CompoundButtonBindingAdapter.setChecked(radioButton3, viewModelIsOilFieldGetValue);
				}
			}
		
	}
	
	@Override
	public final boolean	hasPendingBindings()
	{
		synchronized(this)
		{
			if(
				mDirtyFlags != 0
			)
				{
				return true;
				}
		}
		return false;
	}
	
	@Override
	public final void	k()
	{
		synchronized(this)
		{
			// Replaces the flags with 0x40 alone. Because every mask tested in executeBindings
			// includes 0x40, the next pass re-reads all five sources and re-attaches the
			// listeners.
			mDirtyFlags = 0x40L;
		}
		this.scheduleRebind();
	}
	
	@Override
	public final boolean	onFieldChange(java.lang.Object object, int localFieldId, int fieldId) {
		switch (localFieldId)
		{
			case 0:
				androidx.lifecycle.K_2	isOilSet = (androidx.lifecycle.K_2)
					object;
				// Every case treats only fieldId 0 as a change. Other fieldIds, and localFieldIds
				// outside 0 to 4, return false without marking anything dirty.
				if(fieldId == 0)
					{
					synchronized(this)
					{
					this.mDirtyFlags |= 0x1L;
					}
					return true;
					}
				return false;
			case 1:
				androidx.lifecycle.K_2	isOilField = (androidx.lifecycle.K_2)
					object;
				if(fieldId == 0)
					{
					synchronized(this)
					{
					this.mDirtyFlags |= 0x2L;
					}
					return true;
					}
				return false;
			case 2:
				androidx.lifecycle.K_2	showShipped = (androidx.lifecycle.K_2)
					object;
				if(fieldId == 0)
					{
					synchronized(this)
					{
					this.mDirtyFlags |= 0x4L;
					}
					return true;
					}
				return false;
			case 3:
				androidx.lifecycle.K_2	alertType = (androidx.lifecycle.K_2)
					object;
				if(fieldId == 0)
					{
					synchronized(this)
					{
					this.mDirtyFlags |= 0x8L;
					}
					return true;
					}
				return false;
			case 4:
				androidx.lifecycle.K_2	loading = (androidx.lifecycle.K_2)
					object;
				if(fieldId == 0)
					{
					synchronized(this)
					{
					this.mDirtyFlags |= 0x10L;
					}
					return true;
					}
				return false;
		}
		return false;
	}
}
