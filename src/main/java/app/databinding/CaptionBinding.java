package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's single TextView. Subclasses supply the binding logic.
 */
public abstract class CaptionBinding extends ViewDataBinding {
   public final TextView label;

   public CaptionBinding(Object bindingComponent, View root, TextView label) {
      super(bindingComponent, root, 0);
      this.label = label;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      return false;
   }
}
