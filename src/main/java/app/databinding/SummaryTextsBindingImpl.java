/*
 * Summary row binding with no bound expressions. invalidateAll sets bit 0x1 and schedules a
 * rebind, hasPendingBindings reports that bit, and executeBindings just clears it. onFieldChange
 * returns false since nothing is observed.
 */
package app.databinding;

import com.belvilin.rigvision.R;

/**
 * Summary row binding without bound expressions.
 */
public final class SummaryTextsBindingImpl
	extends SummaryTextsBinding
{
	
	public static final android.util.SparseIntArray	sViewIds = new android.util.SparseIntArray();

	static
		{
		sViewIds.put(R.id.llSummaryPgAcItem, 1);
		sViewIds.put(R.id.tvSummaryValue, 2);
		sViewIds.put(R.id.tvSummaryTitle, 3);
		sViewIds.put(R.id.tvSummaryText, 4);
		sViewIds.put(R.id.flSummaryPgItem, 5);
		}
	
	/**
	 * The field has no initializer and the constructor does not set it, so it holds 0 until
	 * invalidateAll sets it.
	 */
	public long	mDirtyFlags;

	
	public			SummaryTextsBindingImpl(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final android.widget.TextView ctSummaryText,
					final android.widget.TextView ctSummaryTitle,
					final android.widget.TextView ctSummaryValue)
	{
		super(bindingComponent, view, ctSummaryText, ctSummaryTitle, ctSummaryValue);
	}
	
	@Override
	public final void	executeBindings()
	{
		synchronized(this)
		{
			mDirtyFlags = 0;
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
			// Setting 0x1 is the only way this binding ever reports pending work.
			mDirtyFlags = 0x1L;
		}
		this.scheduleRebind();
	}
	
	@Override
	public final boolean	onFieldChange(java.lang.Object object, int localFieldId, int fieldId) {
		return false;
	}
}
