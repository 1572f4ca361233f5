/*
 * Abstract binding that holds a single TextView label, passed in by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.ViewBinding;

public abstract class TextLabelBinding extends ViewBinding {
   public final TextView label;

   public TextLabelBinding(Object bindingComponent, View root, TextView label) {
      super(0, root, bindingComponent);
      this.label = label;
   }
}
