package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with two text views; observes nothing, hence the 0.
 */
public abstract class TwoTextBinding2 extends ViewDataBinding {

  public final TextView firstTextView;

  public final TextView secondTextView;

  public TwoTextBinding2(Object _bindingComponent, View _root, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
