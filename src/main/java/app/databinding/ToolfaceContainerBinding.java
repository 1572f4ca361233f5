package app.databinding;

/**
 * Binding for the tool face container with an included quick data layout.
 */
public abstract class ToolfaceContainerBinding
	extends app.binding.BaseBinding
{
	
	/**
	 * Final, so the included layout's binding is fixed for this binding's lifetime.
	 */
	public final QuickDataRecordBinding	mIncludedBinding;
	public final android.view.View	mFooterView;
	public final android.view.View	mHeaderView;
	public final android.widget.FrameLayout	mContainer;
	/** mIncludedBinding, under the name the toolface's tap handler uses */
	public final QuickDataRecordBinding	quickDataView;
	
	public		ToolfaceContainerBinding(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final android.view.View footer,
					final android.view.View header,
					final QuickDataRecordBinding mainLayout,
					final android.widget.FrameLayout dynamicContainer)
	{
		// 1 matches the single local id 0 that the Impl uses to watch the included binding.
		super(1, view, bindingComponent);
		// Parameters arrive footer first but are assigned header first; the order of assignment
		// has no effect.
		this.mHeaderView = header;
		this.mFooterView = footer;
		this.mIncludedBinding = mainLayout;
		this.mContainer = dynamicContainer;
		this.quickDataView = mainLayout;
	}
}
