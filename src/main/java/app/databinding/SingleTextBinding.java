package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for layouts with a single text view. Subclasses add the binding logic.
 */
public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {

  public final TextView textView;

  public SingleTextBinding(Object callback, View container, TextView firstView) {
    super(callback, container, 0);
    this.textView = firstView;

  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
