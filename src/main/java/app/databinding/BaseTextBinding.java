package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing one label view. Subclasses supply the binding logic.
 */
public abstract class BaseTextBinding extends ViewDataBinding {
   public final TextView mLabelView;

   public BaseTextBinding(Object bindingComponent, View root, TextView labelView) {
      super(bindingComponent, root, 0);
      this.mLabelView = labelView;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }
}
