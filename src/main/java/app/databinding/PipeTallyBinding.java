/*
 * Holds the pipe tally screen's views plus the APipeTallyViewModel they display. The constructor
 * only stores views. setViewModel stores the model and then calls invalidateAll, so every model
 * change asks for a fresh pass. getViewModel returns whatever was last stored, which is null
 * before the first set.
 */
package app.databinding;

/**
 * Binding for the pipe tally screen, backed by APipeTallyViewModel.
 */
public abstract class PipeTallyBinding
	extends app.binding.BaseBinding
{
	
	public com.belvilin.rigvision.viewmodels.APipeTallyViewModel	mViewModel;
	
	public final android.widget.TextView	mEmptyText;
	public final androidx.recyclerview.widget.RecyclerView	mRecyclerView;
	public final android.widget.ProgressBar	mProgressBar;
	public final com.google.android.material.button.MaterialButtonToggleGroup	mToggleGroup;
	public final android.widget.Button	mButtonOne;
	public final android.widget.Button	mButtonTwo;
	public final com.belvilin.rigvision.util.ACustomSwipeRefreshLayout	mRefreshLayout;
	public final android.widget.TextView	mCountText;
	public final android.widget.TextView	mTitleText;
	public final android.widget.LinearLayout	mContentLayout;
	
	public		PipeTallyBinding(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final android.widget.TextView emptyList,
					final androidx.recyclerview.widget.RecyclerView listView,
					final android.widget.ProgressBar progressBar,
					final com.google.android.material.button.MaterialButtonToggleGroup radioContainer,
					final android.widget.Button rbJointType,
					final android.widget.Button rbReverse,
					final com.belvilin.rigvision.util.ACustomSwipeRefreshLayout containerRoot,
					final android.widget.TextView count,
					final android.widget.TextView title,
					final android.widget.LinearLayout content)
	{
		super(4, view, bindingComponent);
		// Three TextViews and two Buttons share types. emptyList, count and title fill mEmptyText,
		// mCountText and mTitleText, and rbJointType and rbReverse fill mButtonOne and mButtonTwo,
		// so argument order alone decides the mapping.
		this.mEmptyText = emptyList;
		this.mRecyclerView = listView;
		this.mProgressBar = progressBar;
		this.mToggleGroup = radioContainer;
		this.mButtonOne = rbJointType;
		this.mButtonTwo = rbReverse;
		this.mRefreshLayout = containerRoot;
		this.mCountText = count;
		this.mTitleText = title;
		this.mContentLayout = content;
	}

	public com.belvilin.rigvision.viewmodels.APipeTallyViewModel getViewModel() {
		return this.mViewModel;
	}

	/** Sets the view model and rebinds every field (binding.viewModel = ... in the fragment). */
	public void setViewModel(com.belvilin.rigvision.viewmodels.APipeTallyViewModel viewModel) {
		// The model is stored before invalidateAll so that any binding work it starts sees the new
		// model rather than the old one.
		this.mViewModel = viewModel;
		invalidateAll();
	}
}
