/*
 * Abstract holder for the wells filter dialog: three checkboxes, apply and cancel buttons, a sort
 * spinner, and the view model. The view model is not final and stays null until it is assigned,
 * and the 3 passed to the parent reserves three registration slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.belvilin.rigvision.viewmodels.AWellsViewModel;

import binding.ViewBinding;

public abstract class WellsFilterBinding2 extends ViewBinding {
    public final CheckBox activeCheckBox;
    public final Button applyButton;
    public final Button cancelButton;
    public final CheckBox completedCheckBox;
    public final CheckBox inactiveCheckBox;
    public final Spinner sortSpinner;
    public AWellsViewModel viewModel;

    public WellsFilterBinding2(Object _bindingComponent, View _root, CheckBox activeCheckBox, Button applyButton, Button cancelButton, Spinner sortSpinner, CheckBox completedCheckBox, CheckBox inactiveCheckBox) {
        super(3, _root, _bindingComponent);
        this.activeCheckBox = activeCheckBox;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.sortSpinner = sortSpinner;
        this.completedCheckBox = completedCheckBox;
        this.inactiveCheckBox = inactiveCheckBox;
    }
}
