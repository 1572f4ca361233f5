/*
 * Drives the rig activity summary screen from ARigActivitySummaryViewModel. The loading flag shows
 * the progress bar and disables both buttons. The toggle group and web view appear only when
 * loading is false and the data list has entries. Both buttons post true or false to flagLive
 * through onClick. onFieldChange sets 0x1 for the loading flag and 0x2 for the list, and
 * invalidateAll sets 0x8. executeBindings takes these bits under the lock and updates only the
 * views whose masks match.
 */
package app.databinding;

/**
 * Binds the rig activity summary screen to ARigActivitySummaryViewModel.
 */
public final class RigActivitySummaryBindingImpl
	extends app.binding.BaseBinding
		implements app.listener.ClickHandler
{
	
	/**
	 * mPrimaryListener is built with id 1 and mSecondaryListener with id 2, the same values
	 * onClick tells apart.
	 */
	public final com.google.android.material.datepicker.C_2	mPrimaryListener;
	public final com.google.android.material.button.MaterialButtonToggleGroup	mToggleGroup;
	public final com.google.android.material.datepicker.C_2	mSecondaryListener;
	public long	mDirtyFlags;

	
	public final android.widget.ProgressBar	mProgressBar;
	
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout	mRefreshLayout;
	
	public final android.widget.Button	mPrimaryButton;
	public final android.webkit.WebView	mWebView;
	
	public com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel	mViewModel;
	public final android.widget.Button	mSecondaryButton;
	/** mRefreshLayout and the root view, under the names the charts screen reads them by. */
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout	swipeRefresh;
	public final android.view.View	root;
	
	public			RigActivitySummaryBindingImpl(
					final android.view.View view)
	{
		this(view, app.binding.BaseBinding.mapBindings(view, 6, null, null));
	}
	
	private			RigActivitySummaryBindingImpl(
					final android.view.View view,
					final java.lang.Object[] bindings)
	{
		super(2, view, null);
		this.mToggleGroup = (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2];
		this.mProgressBar = (android.widget.ProgressBar) bindings[1];
		this.mRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
		this.mPrimaryButton = (android.widget.Button) bindings[4];
		this.mSecondaryButton = (android.widget.Button) bindings[3];
		this.mWebView = (android.webkit.WebView) bindings[5];
		this.swipeRefresh = this.mRefreshLayout;
		this.root = view;
		// Setting every bit here is overwritten by the invalidateAll call that ends the
		// constructor, which leaves exactly 0x8.
		this.mDirtyFlags = -0x1L;
		this.mToggleGroup.setTag(null);
		this.mProgressBar.setTag(null);
		this.mRefreshLayout.setTag(null);
		this.mPrimaryButton.setTag(null);
		this.mSecondaryButton.setTag(null);
		this.mWebView.setTag(null);
		setRootTag(view);
		mPrimaryListener = new com.google.android.material.datepicker.C_2(this, 1, 1);
		mSecondaryListener = new com.google.android.material.datepicker.C_2(this, 2, 1);
		// rebind dirty flags
		invalidateAll();
	}
	
	@Override
	public final void	onClick(int sourceId)
	{
		
		com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel	viewModel;
		// Id 1 posts true and id 2 posts false to flagLive. While no view model is set, a click
		// does nothing.
		switch (sourceId)
		{
			case 2:
				
				viewModel = this.mViewModel;
				if((viewModel) != null)
					{
					(viewModel.flagLive).postValue(false);
					}
				break;
			case 1:
				
				viewModel = this.mViewModel;
				if((viewModel) != null)
					{
					(viewModel.flagLive).postValue(true);
					}
				break;
		}
		
	}
	
	@Override
	public final void	executeBindings()
	{
		long					dirtyFlags = 0;
		synchronized(this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel		viewModel = this.mViewModel;
		
		// Non-zero while the list has entries; cleared when it is empty or not read
		int	viewModelShowList = 1;
		boolean	buttonsEnabled = false;
		boolean	viewModelNotLoading;
		int	viewModelIsLoadingViewVISIBLEViewGONE;
		
		// 0xf covers 0x1, 0x2, 0x4 and 0x8. 0xd leaves out 0x2, so a change to the list alone
		// reruns the loading read but skips the progress bar and button updates.
		if((dirtyFlags & 0xfL) != 0)
			{
			androidx.lifecycle.MutableLiveData	viewModelLoadingView = null;
			if(viewModel != null)
				{
				viewModelLoadingView = viewModel.loadingView;
				}
			this.registerLiveData(0, viewModelLoadingView);
			
			boolean	viewModelLoadingViewGetValue = app.binding.BaseBinding.safeUnbox(viewModelLoadingView != null ? (java.lang.Boolean) viewModelLoadingView.getValue() : null);
			
			if((dirtyFlags & 0xdL) != 0)
				{
				if(viewModelLoadingViewGetValue)
					{
					dirtyFlags |= 0x200L;
					}
				else
					{
					dirtyFlags |= 0x100L;
					}
				}
			// With 0xd set, loading true gives VISIBLE and false gives GONE. Without 0xd the value
			// comes out VISIBLE but is never applied, because the progress bar is only updated
			// under 0xd.
			viewModelIsLoadingViewVISIBLEViewGONE = (dirtyFlags & 0xdL) != 0 && !viewModelLoadingViewGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
			viewModelNotLoading = !viewModelLoadingViewGetValue;
			if((dirtyFlags & 0xfL) != 0)
				{
				// Bit 0x20 marks a pass where loading is false, and only that bit lets the list be
				// read below.
				if(viewModelNotLoading)
					{
					dirtyFlags |= 0x20L;
					}
				else
					{
					dirtyFlags |= 0x10L;
					}
				}
			if((dirtyFlags & 0xdL) != 0)
				{
				buttonsEnabled = viewModelNotLoading;
				}
			}
		else
			{
			viewModelNotLoading = false;
			viewModelIsLoadingViewVISIBLEViewGONE = 0;
			}
		// The list is read, and registered under id 1, only in passes where loading is false.
		// Otherwise showList drops to 0 without consulting the list.
		if((dirtyFlags & 0x20L) != 0)
			{
			androidx.lifecycle.MutableLiveData	viewModelListView = null;
			if(viewModel != null)
				{
				viewModelListView = viewModel.dataView;
				}
			this.registerLiveData(1, viewModelListView);
			
			java.util.ArrayList	viewModelListViewGetValue = null;
			if((viewModelListView) != null)
				{
				viewModelListViewGetValue = (java.util.ArrayList) viewModelListView.getValue();
				}
			// A null list counts as size 0, so null and empty both leave showList at 0; three
			// entries keep it at 1.
			if((viewModelListViewGetValue != null ? viewModelListViewGetValue.size() : 0) <= 0)
				{
				viewModelShowList = 0;
				}
			}
		else
			{
			viewModelShowList = 0;
			}
		long	contentDirtyFlags = dirtyFlags & 0xfL;
		int	viewModelShowListViewVISIBLEViewGONE;
		if(contentDirtyFlags != 0)
			{
			if(!viewModelNotLoading)
				{
				viewModelShowList = 0;
				}
			if(contentDirtyFlags != 0)
				{
				if(viewModelShowList != 0)
					{
					dirtyFlags |= 0x80L;
					}
				else
					{
					dirtyFlags |= 0x40L;
					}
				}
			// Not loading with a non-empty list gives VISIBLE for both the toggle group and the
			// web view. Loading, or an empty or null list, gives GONE.
			viewModelShowListViewVISIBLEViewGONE = viewModelShowList != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
			}
		else
			{
			viewModelShowListViewVISIBLEViewGONE = 0;
			}
		
		// Apply view property updates
		if((dirtyFlags & 0xfL) != 0)
			{
			this.mToggleGroup.setVisibility(viewModelShowListViewVISIBLEViewGONE);
			this.mWebView.setVisibility(viewModelShowListViewVISIBLEViewGONE);
			}
		if((dirtyFlags & 0xdL) != 0)
			{
			this.mProgressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
			this.mPrimaryButton.setEnabled(buttonsEnabled);
			this.mSecondaryButton.setEnabled(buttonsEnabled);
			}
		if((dirtyFlags & 0x8L) != 0)
			{
			androidx.swiperefreshlayout.widget.SwipeRefreshLayout	refreshLayout = this.mRefreshLayout;
			app.refresh.RefreshBindingAdapters.setRefreshColor(refreshLayout, app.binding.BaseBinding.getRefreshColor(refreshLayout));
			
			// Only a full rebind (0x8) sets the refresh colour and click listeners. mPrimaryButton
			// gets mSecondaryListener (id 2, posts false) and mSecondaryButton gets
			// mPrimaryListener (id 1, posts true).
			this.mPrimaryButton.setOnClickListener(mSecondaryListener);
			this.mSecondaryButton.setOnClickListener(mPrimaryListener);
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
	public final void	invalidateAll()
	{
		synchronized(this)
		{
			// Replaces the flags with 0x8 instead of adding to them. Since 0x8 lies inside 0xf and
			// 0xd, the next pass re-reads the loading flag, updates every view and sets the
			// listeners again.
			mDirtyFlags = 0x8L;
		}
		this.scheduleRebind();
	}
	
	@Override
	public final boolean	onFieldChange(java.lang.Object object, int localFieldId, int fieldId) {
		switch (localFieldId)
		{
			case 0:
				androidx.lifecycle.LiveData	loadingView = (androidx.lifecycle.LiveData)
				object;
				// Only fieldId 0 counts as a change. Both 0x1 and 0x2 fall inside 0xf, so either
				// one reruns the loading section.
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
				androidx.lifecycle.LiveData	listView = (androidx.lifecycle.LiveData)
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

	/** Open to the charts screen, which sets the view model by hand and then asks for a rebind. */
	@Override
	public void	requestRebind()
	{
		super.requestRebind();
	}
}
