package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

/**
 * The wells filter binding's base (WellsFilterBinding2) under the name WellsFilterBinding extends,
 * with the company spinner also under the name that binding uses.
 */
public abstract class ViewDataBinding2 extends WellsFilterBinding2 {
    /** sortSpinner: the spinner holds the companies to filter by */
    public final Spinner companySpinner;

    public ViewDataBinding2(Object _bindingComponent, View _root, CheckBox activeCheckBox, Button applyButton, Button cancelButton, Spinner sortSpinner, CheckBox completedCheckBox, CheckBox inactiveCheckBox) {
        super(_bindingComponent, _root, activeCheckBox, applyButton, cancelButton, sortSpinner, completedCheckBox, inactiveCheckBox);
        this.companySpinner = sortSpinner;
    }
}
