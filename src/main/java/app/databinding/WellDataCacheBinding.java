/*
 * Abstract binding for a form with three buttons, four edit texts, two labels, and top and bottom
 * constraint layouts. It also has a settable AWellDataCacheViewModel that subclasses use to fill
 * the inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import binding.ViewBinding;

public abstract class WellDataCacheBinding extends ViewBinding {
   public final Button firstButton;
   public final EditText editText1;
   public final EditText editText2;
   public final Button secondButton;
   public final EditText editText4;
   public final TextView label;
   public final ConstraintLayout layoutBottom;
   public final EditText editText3;
   public final Button thirdButton;
   public final ConstraintLayout layoutTop;
   public final TextView label2;
   /**
    * Not set by the constructor, so it is null until a subclass or caller assigns it.
    */
   public AWellDataCacheViewModel viewModel;

   /**
    * The parameters are in a different order from the fields: first and second buttons, edit texts
    * 1 and 2, top layout, label, edit text 3, label2, third button, edit text 4, then the bottom
    * layout. Callers must follow this order, because the types repeat and a swap would still
    * compile.
    */
   public WellDataCacheBinding(Object bindingComponent, View root, Button firstButton, Button secondButton, EditText editText1, EditText editText2, ConstraintLayout layoutTop, TextView label, EditText editText3, TextView label2, Button thirdButton, EditText editText4, ConstraintLayout layoutBottom) {
      super(1, root, bindingComponent);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.editText1 = editText1;
      this.editText2 = editText2;
      this.layoutTop = layoutTop;
      this.label = label;
      this.editText3 = editText3;
      this.label2 = label2;
      this.thirdButton = thirdButton;
      this.editText4 = editText4;
      this.layoutBottom = layoutBottom;
   }
}
