/*
 * Holds the image grid views, which have no bound expressions, so binding work is only flag
 * bookkeeping. k() sets bit 0x1 and schedules a rebind, hasPendingBindings reports whether that
 * bit is still set, and executeBindings clears it without touching any view. onFieldChange returns
 * false because nothing is observed.
 */
package app.databinding;

import com.belvilin.rigvision.R;

/**
 * Image grid binding without bound expressions.
 */
public final class ImageGridBinding
	extends ImageGridBaseBinding
{
	
	public long	mDirtyFlags;

	
	public static final android.util.SparseIntArray	sViewIds = new android.util.SparseIntArray();

	static
		{
		sViewIds.put(R.id.clImageGrid, 1);
		sViewIds.put(R.id.ibImageGridItemTwo, 2);
		sViewIds.put(R.id.ivImageGridItemOne, 3);
		sViewIds.put(R.id.ibImageGridItemFour, 4);
		sViewIds.put(R.id.ibImageGridItemOneCap, 5);
		sViewIds.put(R.id.tvImageGridReadingRHS, 6);
		sViewIds.put(R.id.tvImageGridReadingLHS, 7);
		sViewIds.put(R.id.ivImageGridItemThree, 8);
		sViewIds.put(R.id.ivImageGridItemThreeCap, 9);
		sViewIds.put(R.id.ibImageGridItemOne, 10);
		}
	
	public			ImageGridBinding(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final android.widget.ImageView ibImage2,
					final android.widget.ImageView ibImage1,
					final android.widget.ImageView ivImage4Cap,
					final android.widget.ImageView ivImage4,
					final androidx.constraintlayout.widget.ConstraintLayout view2,
					final android.widget.TextView ctRhs,
					final android.widget.TextView ctLhs)
	{
		// Four image views, and separately two text views, share types. The argument order alone
		// decides which base field each one fills.
		super(bindingComponent, view, ibImage2, ibImage1, ivImage4Cap, ivImage4, view2, ctRhs, ctLhs);
	}
	
	@Override
	public final void	executeBindings()
	{
		synchronized(this)
		{
			// Clearing the flag is the whole pass, so hasPendingBindings turns false as soon as
			// this runs.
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
	public final void	k()
	{
		synchronized(this)
		{
			mDirtyFlags = 0x1L;
		}
		this.scheduleRebind();
	}
	
	@Override
	public final boolean	onFieldChange(java.lang.Object object, int localFieldId, int fieldId) {
		return false;
	}
}
