package app.databinding;

/**
 * Binding for the alert search input panel, backed by AAlertsViewModel.
 */
public abstract class AlertInputBinding
	extends androidx.databinding.ViewDataBinding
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
		// 2 matches local ids 0 (hint) and 1 (search text), which AlertSearchBindingImpl
		// registers.
		super(bindingComponent, view, 2);
		this.mRootLayout = root;
		this.mInputField = etAny;
		this.mLabelView = label;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return false;
	}
}
