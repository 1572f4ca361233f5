package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;


import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.ui.ADialogSpinner;
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel;

/**
 * Written for the build (the sources lack it; the box-cell editor screen names it BoxesCellState):
 * the generated-style base of fragment_boxes_edit_cell's binding, holding its bound views in the
 * order BoxesCellBinding passes them, and the cell view model.
 */
public abstract class BoxesCellState extends W.j_2 {
    public final AColorPicker labelBackgroundPicker;
    public final AColorPicker labelColorPicker;
    public final ProgressBar progressBar;
    public final EditText alarmHighInput;
    public final EditText alarmLowInput;
    public final ADialogSpinner paramNameSpinner;
    public final Button btnForceClose;
    public final AColorPicker unitsBackgroundPicker;
    public final AColorPicker unitsColorPicker;
    public final AColorPicker valueBackgroundPicker;
    public final AColorPicker valueColorPicker;
    /** The label colour, units background and value background pickers under the names BoxesCellCallback reads them by. */
    public final AColorPicker labelColorInput;
    public final AColorPicker unitsBackgroundInput;
    public final AColorPicker valueBackgroundInput;
    public ABoxesCellViewModel viewModel;

    public BoxesCellState(Object bindingComponent, View root, AColorPicker labelBackgroundPicker, AColorPicker labelColorPicker, ProgressBar progressBar, EditText alarmHighInput, EditText alarmLowInput, ADialogSpinner paramNameSpinner, Button btnForceClose, AColorPicker unitsBackgroundPicker, AColorPicker unitsColorPicker, AColorPicker valueBackgroundPicker, AColorPicker valueColorPicker) {
        super(3, root, bindingComponent);
        this.labelBackgroundPicker = labelBackgroundPicker;
        this.labelColorPicker = labelColorPicker;
        this.progressBar = progressBar;
        this.alarmHighInput = alarmHighInput;
        this.alarmLowInput = alarmLowInput;
        this.paramNameSpinner = paramNameSpinner;
        this.btnForceClose = btnForceClose;
        this.unitsBackgroundPicker = unitsBackgroundPicker;
        this.unitsColorPicker = unitsColorPicker;
        this.valueBackgroundPicker = valueBackgroundPicker;
        this.valueColorPicker = valueColorPicker;
        this.labelColorInput = labelColorPicker;
        this.unitsBackgroundInput = unitsBackgroundPicker;
        this.valueBackgroundInput = valueBackgroundPicker;
    }

    /** The cell view model (the layout's data variable). */
    public ABoxesCellViewModel getData() {
        return this.viewModel;
    }

    /** Binds the cell view model (the layout's data variable). */
    public abstract void setData(ABoxesCellViewModel data);
}
