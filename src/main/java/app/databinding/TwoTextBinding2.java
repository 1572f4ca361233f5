/*
 * Abstract binding holding two text views, set once in the constructor. Subclasses such as
 * FourTextBinding supply the change and rebind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import bindings.ViewBinding;

public abstract class TwoTextBinding2 extends ViewBinding {

  public final TextView firstTextView;

  public final TextView secondTextView;

  public TwoTextBinding2(Object _bindingComponent, View _root, TextView firstTextView,
      TextView secondTextView) {
    super(0, _root, _bindingComponent);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
