/*
 * Stores four text views for a subclass to fill; nothing is bound here.
 */
package app.databinding;

/**
 * Binding holding four text views.
 */
public abstract class QuadTextBinding3
	extends app.binding.BaseBinding
{
	
	public final android.widget.TextView	mThirdText;
	public final android.widget.TextView	mSecondText;
	public final android.widget.TextView	mFourthText;
	public final android.widget.TextView	mFirstText;
	
	public		QuadTextBinding3(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final android.widget.TextView cellOne,
					final android.widget.TextView cellTwo,
					final android.widget.TextView cellThree,
					final android.widget.TextView cellFour)
	{
		super(0, view, bindingComponent);
		// The fields are declared out of order, but cellOne to cellFour fill mFirstText to
		// mFourthText in sequence.
		this.mFirstText = cellOne;
		this.mSecondText = cellTwo;
		this.mThirdText = cellThree;
		this.mFourthText = cellFour;
	}
}
