/*
 * Holds the rig activity history screen's views and its ARigActivityHistoryViewModel slot. The
 * constructor stores each view and exposes the list and refresh layout under two names each.
 */
package app.databinding;

/**
 * Binding for the rig activity history screen, backed by ARigActivityHistoryViewModel.
 */
public abstract class RigActivityHistoryBinding
	extends app.binding.BaseBinding
{
	
	public com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel	mViewModel;
	
	public final android.widget.TextView	mEmptyText;
	public final android.widget.LinearLayout	mHeaderLayout;
	public final android.widget.ProgressBar	mProgressBar;
	public final androidx.recyclerview.widget.RecyclerView	mRecyclerView;
	public final com.belvilin.rigvision.util.ACustomSwipeRefreshLayout	mRefreshLayout;
	public final android.widget.LinearLayout	mFooterLayout;
	/** mRecyclerView, mRefreshLayout and the root view, under the names the history screen reads them by. */
	public final androidx.recyclerview.widget.RecyclerView	recyclerView;
	public final com.belvilin.rigvision.util.ACustomSwipeRefreshLayout	swipeRefresh;
	public final android.view.View	root;
	
	public		RigActivityHistoryBinding(
					final android.view.View view,
					final android.widget.LinearLayout descContainer,
					final android.widget.LinearLayout footer,
					final android.widget.ProgressBar progressBar,
					final android.widget.TextView emptyList,
					final androidx.recyclerview.widget.RecyclerView listView,
					final com.belvilin.rigvision.util.ACustomSwipeRefreshLayout containerRoot,
					final java.lang.Object bindingComponent)
	{
		// This constructor takes the view first and bindingComponent last, yet hands them to
		// BaseBinding in the same order as the other bindings.
		super(2, view, bindingComponent);
		this.mEmptyText = emptyList;
		this.mHeaderLayout = descContainer;
		this.mProgressBar = progressBar;
		this.mRecyclerView = listView;
		this.mRefreshLayout = containerRoot;
		this.mFooterLayout = footer;
		// recyclerView and mRecyclerView, and swipeRefresh and mRefreshLayout, hold the same
		// objects. A change made through either name shows through the other.
		this.recyclerView = listView;
		this.swipeRefresh = containerRoot;
		this.root = view;
	}
}
