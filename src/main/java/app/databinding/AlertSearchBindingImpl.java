/*
 * Keeps the alert search panel in step with AAlertsViewModel. The name text fills the input field,
 * and the label hides when the suggested name is an empty string. onFieldChange marks a changed
 * source with a dirty bit under the object's lock. executeBindings takes and clears those bits in
 * one locked step, then updates only the views whose masks match. k() forces a full pass.
 */
package app.databinding;

import com.belvilin.rigvision.R;

/**
 * Binds the alert search text and hint of AAlertsViewModel to the input panel.
 */
public final class AlertSearchBindingImpl
	extends AlertInputBinding
		implements app.listener.ClickHandler
{
	
	/**
	 * Sends the label's view id to slot 3 of the four-slot array that mapBindings fills. The
	 * constructor casts slots 0 to 2 to the root layout, input field and label view.
	 */
	public static final android.util.SparseIntArray	sViewIds = new android.util.SparseIntArray();

	static
		{
		sViewIds.put(R.id.tvAlertSearchLabel, 3);
		}
	
	public final com.google.android.material.datepicker.C_2	mToggleListener;
	public final app.callback.IconTintSetter	mClickListener;
	public long	mDirtyFlags;

	
	public			AlertSearchBindingImpl(
					final android.view.View view)
	{
		this(view, app.binding.BaseBinding.mapBindings(view, 4, null, sViewIds));
	}
	
	private			AlertSearchBindingImpl(
					final android.view.View view,
					final java.lang.Object[] bindings)
	{
		super(null, view,
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2]);
		final android.widget.TextView	searchLabel = (android.widget.TextView) bindings[3];
		mClickListener = new app.callback.IconTintSetter(this, 26);
		this.mDirtyFlags = -0x1L;
		this.mRootLayout.setTag(null);
		this.mInputField.setTag(null);
		this.mLabelView.setTag(null);
		setRootTag(view);
		mToggleListener = new com.google.android.material.datepicker.C_2(this, 1, 1);
		// rebind dirty flags
		invalidateAll();
	}
	
	@Override
	public final void	onClick(int sourceId)
	{
		
		com.belvilin.rigvision.viewmodels.AAlertsViewModel	viewModel = this.mViewModel;
		// With no view model set this does nothing. Otherwise it copies the current suggested name
		// into the name text, which executeBindings then writes into the input field.
		if((viewModel) != null)
			{
			(viewModel.getNameText()).postValue(viewModel.suggestedName.getValue());
			}
		
	}
	
	@Override
	public final void	executeBindings()
	{
		long					dirtyFlags = 0;
		// Bits are read and cleared in one locked step. A change reported while the views are
		// being updated therefore sets fresh bits for a later pass instead of being wiped.
		synchronized(this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		com.belvilin.rigvision.viewmodels.AAlertsViewModel		viewModel = this.mViewModel;
		
		boolean	alertSearchHintIsEmpty = false;
		androidx.lifecycle.K_2	alertSearchText = null;
		int	alertSearchHintIsEmptyViewGONEViewVISIBLE = 0;
		androidx.lifecycle.K_2	alertSearchHint = null;
		java.lang.String	alertSearchTextGetValue = null;
		java.lang.String	alertSearchHintGetValue = null;
		
		if((dirtyFlags & 0xfL) != 0)
			{
			// Mask 0xd covers 0x1 (suggestedName changed), 0x4 and the full-rebind bit 0x8. Mask
			// 0xe below covers 0x2 (name text changed), 0x4 and 0x8. A change to one source skips
			// the other's work.
			if((dirtyFlags & 0xdL) != 0)
				{
				if(viewModel != null)
					{
					alertSearchHint = viewModel.suggestedName;
					}
				this.registerLiveData(0, alertSearchHint);
				
				
				if((alertSearchHint) != null)
					{
					alertSearchHintGetValue = (java.lang.String) alertSearchHint.d();
					}
				if((alertSearchHintGetValue) != null)
					{
					alertSearchHintIsEmpty = alertSearchHintGetValue.isEmpty();
					}
				if((dirtyFlags & 0xdL) != 0)
					{
					if(alertSearchHintIsEmpty)
						{
						dirtyFlags |= 0x20L;
						}
					else
						{
						dirtyFlags |= 0x10L;
						}
					}
				// A null hint leaves isEmpty false, so the label stays VISIBLE. Only an empty
				// string hides it: "" gives GONE.
				alertSearchHintIsEmptyViewGONEViewVISIBLE = alertSearchHintIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
				
				}
			if((dirtyFlags & 0xeL) != 0)
				{
				if(viewModel != null)
					{
					alertSearchText = viewModel.getNameText();
					}
				this.registerLiveData(1, alertSearchText);
				
				
				if((alertSearchText) != null)
					{
					alertSearchTextGetValue = (java.lang.String) alertSearchText.d();
					}
				}
			}
		
		// Apply binding value updates
		if((dirtyFlags & 0xeL) != 0)
			{
			app.text.TextBindingAdapters.setText(mInputField, alertSearchTextGetValue);
			}
		// The watcher and the label's click listener are attached only when bit 0x8 is set, not on
		// every value change.
		if((dirtyFlags & 0x8L) != 0)
			{
			
			// Apply binding event updates
			app.text.TextBindingAdapters.setTextWatcher(mInputField
				, mClickListener);
			
			this.mLabelView.setOnClickListener(mToggleListener);
			}
		if((dirtyFlags & 0xdL) != 0)
			{
			
			// Apply view property updates
			this.mLabelView.setVisibility(alertSearchHintIsEmptyViewGONEViewVISIBLE);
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
			// Replaces the flags with 0x8 rather than adding to them. 0x8 lies inside 0xf, 0xd and
			// 0xe, so the next pass re-reads both sources and re-attaches the listeners.
			mDirtyFlags = 0x8L;
		}
		this.scheduleRebind();
	}
	
	@Override
	public final boolean	onFieldChange(java.lang.Object object, int localFieldId, int fieldId) {
		switch (localFieldId)
		{
			case 0:
				androidx.lifecycle.LiveData	alertSearchHint = (androidx.lifecycle.LiveData)
				object;
				// Only fieldId 0 counts as a change. Any other fieldId or localFieldId returns
				// false and leaves the flags alone.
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
				androidx.lifecycle.K_2	alertSearchText = (androidx.lifecycle.K_2)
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
		}
		return false;
	}
}
