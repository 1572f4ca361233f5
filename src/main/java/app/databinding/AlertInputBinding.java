/*
 * Holds the alert search panel's root layout, input field and label, plus a view model slot that
 * AlertSearchBindingImpl binds to them. The constructor only stores the views it is given.
 */
package app.databinding;

/**
 * Binding for the alert search input panel, backed by AAlertsViewModel.
 */
public abstract class AlertInputBinding
	extends app.binding.BaseBinding
{
	
	public com.belvilin.rigvision.viewmodels.AAlertsViewModel	mViewModel;
	
	public final androidx.constraintlayout.widget.ConstraintLayout	mRootLayout;
	public final android.widget.EditText	mInputField;
	public final android.widget.TextView	mLabelView;
	
	public		AlertInputBinding(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final androidx.constraintlayout.widget.ConstraintLayout root,
					final android.widget.EditText etAny,
					final android.widget.TextView label)
	{
		super(2, view, bindingComponent);
		this.mRootLayout = root;
		this.mInputField = etAny;
		this.mLabelView = label;
	}
}
