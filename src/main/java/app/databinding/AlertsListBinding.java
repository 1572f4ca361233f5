/*
 * Holds the alerts list screen's four buttons, root layout and RecyclerView, plus slots for the
 * view model, an item click adapter and a search string. The constructor only stores views;
 * subclasses implement setViewModel.
 */
package app.databinding;

/**
 * Binding for the alerts list with its buttons, backed by AAlertsViewModel.
 */
public abstract class AlertsListBinding
	extends app.binding.BaseBinding
{
	
	public com.belvilin.rigvision.viewmodels.AAlertsViewModel	mViewModel;
	
	public app.adapter.ItemClickListener	mAdapter;
	public java.lang.String	mSearchText;
	
	public final android.widget.Button	mButtonOne;
	public final android.widget.Button	mButtonTwo;
	public final android.widget.Button	mButtonThree;
	public final android.widget.Button	mButtonFour;
	public final androidx.constraintlayout.widget.ConstraintLayout	mRootLayout;
	public final androidx.recyclerview.widget.RecyclerView	mListView;
	
	public		AlertsListBinding(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final android.widget.Button btnOne,
					final android.widget.Button btnTwo,
					final android.widget.Button btnThree,
					final android.widget.Button btnFour,
					final androidx.constraintlayout.widget.ConstraintLayout rootView,
					final androidx.recyclerview.widget.RecyclerView listView)
	{
		super(3, view, bindingComponent);
		// All four buttons share one type, so btnOne to btnFour reach mButtonOne to mButtonFour
		// purely by argument order; swapped arguments still compile.
		this.mButtonOne = btnOne;
		this.mButtonTwo = btnTwo;
		this.mButtonThree = btnThree;
		this.mButtonFour = btnFour;
		this.mRootLayout = rootView;
		this.mListView = listView;
	}
	
	public abstract void	setViewModel(
		com.belvilin.rigvision.viewmodels.AAlertsViewModel viewModel);
	
}
