/*
 * Holds the three text views of a summary row for a subclass; nothing is bound here.
 */
package app.databinding;

/**
 * Binding holding the three text views of a summary row.
 */
public abstract class SummaryTextsBinding
	extends app.binding.BaseBinding
{
	public final android.widget.TextView	labelText;
	public final android.widget.TextView	unitsText;
	public final android.widget.TextView	valueText;
	
	public		SummaryTextsBinding(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final android.widget.TextView ctSummaryText,
					final android.widget.TextView ctSummaryTitle,
					final android.widget.TextView ctSummaryValue)
	{
		super(0, view, bindingComponent);
		// ctSummaryText fills labelText, ctSummaryTitle fills unitsText and ctSummaryValue fills
		// valueText. All three are TextViews, so argument order decides the mapping.
		this.labelText = ctSummaryText;
		this.unitsText = ctSummaryTitle;
		this.valueText = ctSummaryValue;
	}
}
