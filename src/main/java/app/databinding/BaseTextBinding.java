/*
 * Abstract binding base that keeps one label TextView and passes 0, the root and the component to
 * BindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BindingBase;

public abstract class BaseTextBinding extends BindingBase {
   public final TextView mLabelView;

   public BaseTextBinding(Object bindingComponent, View root, TextView labelView) {
      super(0, root, bindingComponent);
      this.mLabelView = labelView;
   }
}
