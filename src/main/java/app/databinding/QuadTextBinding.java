/*
 * Abstract binding for a layout with four text views, kept in final fields for subclasses. It
 * passes 0 as the base class's first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class QuadTextBinding extends W.j_2 {
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   public final TextView fourthText;

   public QuadTextBinding(final Object bindingComponent, final View root, final TextView firstText, final TextView secondText, final TextView thirdText, final TextView fourthText) {
      super(0, root, bindingComponent);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }
}
