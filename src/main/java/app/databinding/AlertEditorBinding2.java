/*
 * Abstract binding for the alert editor screen. It holds final references to the content and root
 * layouts, the radio group, three radio buttons and the included checkbox-items binding, plus the
 * AAlertsViewModel currently bound. AlertEditorBindingImpl passes its mapped views into the
 * constructor and implements setViewModel, which stores the view model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import bindings.ViewBinding;

public abstract class AlertEditorBinding2 extends ViewBinding {

  public AAlertsViewModel mViewModel;

  public final ConstraintLayout contentLayout;

  public final RadioGroup radioGroup;

  public final RecyclerBinding editorCheckboxItems;

  public final ConstraintLayout rootLayout;

  public final RadioButton radioSecond;

  public final RadioButton radioThird;

  public final RadioButton radioFirst;

  /** contentLayout, under the name the legend toggle shows and hides it by */
  public final ConstraintLayout content;

  /**
   * Arguments must follow this order: the three radios go first to third before the group, and
   * rootLayout comes last. All three radios share one type, so a swap would still compile.
   */
  public AlertEditorBinding2(Object _bindingComponent, View _root, ConstraintLayout contentLayout,
      RecyclerBinding editorCheckboxItems, RadioButton radioFirst, RadioButton radioSecond,
      RadioButton radioThird, RadioGroup radioGroup, ConstraintLayout rootLayout) {
    super(5, _root, _bindingComponent);
    this.contentLayout = contentLayout;
    this.radioGroup = radioGroup;
    this.editorCheckboxItems = editorCheckboxItems;
    this.rootLayout = rootLayout;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFirst = radioFirst;
    this.content = contentLayout;
  }

  public abstract void setViewModel(AAlertsViewModel viewModel);
}
