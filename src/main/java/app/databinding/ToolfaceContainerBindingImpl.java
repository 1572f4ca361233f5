/*
 * Tool face container binding with no expressions of its own; its binding work is delegated to the
 * included quick data binding. invalidateAll marks this binding with 0x2 and invalidates the
 * included one. executeBindings clears the local flags and then runs the included binding's
 * pending work. hasPendingBindings is true when either binding has work pending.
 */
package app.databinding;

import com.belvilin.rigvision.R;

/**
 * Tool face container binding that forwards binding work to its included quick data layout.
 */
public final class ToolfaceContainerBindingImpl
	extends ToolfaceContainerBinding
{
	
	public static final app.bindingsupport.LayoutIncludes	sIncludes;
	
	public static final android.util.SparseIntArray	sViewIds;

	static
		{
		sIncludes = new app.bindingsupport.LayoutIncludes(5);
		sIncludes.setIncludes(1,
				new String[] { "view_toolface_quick_data_view" },
				new int[] { 2 },
				new int[] { R.layout.view_toolface_quick_data_view });
		sViewIds = new android.util.SparseIntArray();
		sViewIds.put(R.id.flToolFaceSummary, 3);
		sViewIds.put(R.id.flToolFaceContainer, 4);
		}
	
	/**
	 * The field has no initializer, so it holds 0 until invalidateAll or onFieldChange sets a bit.
	 */
	public long	mDirtyFlags;

	
	public			ToolfaceContainerBindingImpl(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final android.view.View footer,
					final android.view.View header,
					final QuickDataRecordBinding mainLayout,
					final android.widget.FrameLayout dynamicContainer)
	{
		super(bindingComponent, view, footer, header, mainLayout, dynamicContainer);
	}
	
	@Override
	public final void	executeBindings()
	{
		synchronized(this)
		{
			mDirtyFlags = 0;
		}
		
		mIncludedBinding.executePendingBindings();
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
		// Pending work in the included binding counts as pending here even when this binding's own
		// flags are clear.
		if(
			mIncludedBinding.hasPendingBindings()
		)
			{
			return true;
			}
		return false;
	}
	
	@Override
	public final void	invalidateAll()
	{
		synchronized(this)
		{
			mDirtyFlags = 0x2L;
		}
		// Invalidating the included binding too means a full rebind here also refreshes the quick
		// data views.
		mIncludedBinding.invalidateAll();
		this.scheduleRebind();
	}
	
	@Override
	public final boolean	onFieldChange(java.lang.Object object, int localFieldId, int fieldId) {
		switch (localFieldId)
		{
			case 0:
				QuickDataRecordBinding	includedBinding = (QuickDataRecordBinding)
					object;
				// Only case 0, the included binding itself, with fieldId 0 sets bit 0x1. Anything
				// else returns false.
				if(fieldId == 0)
					{
					synchronized(this)
					{
					this.mDirtyFlags |= 0x1L;
					}
					return true;
					}
				return false;
		}
		return false;
	}
}
