package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import W.j_2;
import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.ui.ADialogSpinner;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;

/**
 * Holds the track-config views. colorValue, label and viewModel are not set by the constructor and
 * start null.
 */
public abstract class RalmeTixTrackConfigBinding extends j_2 {
    public final Spinner axisSpinner;
    public final CheckBox checkBox;
    public final AColorPicker colorPicker;
    public Integer traceIndex;
    public final Button deleteButton;
    public final CheckBox enabledCheckBox;
    public final ADialogSpinner exDropDownSpinner;
    public String title;
    public final EditText minText;
    public final EditText maxText;
    public final TextView minTextLabel;
    public final Spinner scaleSpinner;
    public final TextView scaleTextLabel;
    public final TextView titleLabel;
    /** checkBox, as the trace row's listeners read it. */
    public final CheckBox visibleCheck;
    /** enabledCheckBox, as the trace row's listeners read it. */
    public final CheckBox enabledCheck;
    /** axisSpinner, as the trace row's listeners read it. */
    public final Spinner typeSpinner;
    /** exDropDownSpinner, as the trace row's listeners read it. */
    public final ADialogSpinner dialogSpinner;
    /** titleLabel, as the trace row reads it. */
    public final TextView titleText;
    /** maxText, as the trace row's listeners read it. */
    public final EditText maxInput;
    /** minTextLabel, as the trace row reads it. */
    public final TextView minLabel;
    /** minText, as the trace row's listeners read it. */
    public final EditText minInput;
    /** scaleTextLabel, as the trace row reads it. */
    public final TextView scaleLabel;
    public ARalmeTixConfigTrackViewModel viewModel;

    /**
     * Argument order differs from field order. checkBox and enabledCheckBox share a type, as do
     * axisSpinner and scaleSpinner, so passing them swapped still compiles.
     */
    public RalmeTixTrackConfigBinding(Object obj, View view, CheckBox checkBox, AColorPicker colorPicker, Button deleteButton, CheckBox enabledCheckBox, Spinner axisSpinner, ADialogSpinner exDropDownSpinner, TextView titleLabel, EditText maxText, TextView minTextLabel, EditText minText, Spinner scaleSpinner, TextView scaleTextLabel) {
        super(3, view, obj);
        this.checkBox = checkBox;
        this.colorPicker = colorPicker;
        this.deleteButton = deleteButton;
        this.enabledCheckBox = enabledCheckBox;
        this.axisSpinner = axisSpinner;
        this.exDropDownSpinner = exDropDownSpinner;
        this.titleLabel = titleLabel;
        this.maxText = maxText;
        this.minTextLabel = minTextLabel;
        this.minText = minText;
        this.scaleSpinner = scaleSpinner;
        this.scaleTextLabel = scaleTextLabel;
        this.visibleCheck = checkBox;
        this.enabledCheck = enabledCheckBox;
        this.typeSpinner = axisSpinner;
        this.dialogSpinner = exDropDownSpinner;
        this.titleText = titleLabel;
        this.maxInput = maxText;
        this.minLabel = minTextLabel;
        this.minInput = minText;
        this.scaleLabel = scaleTextLabel;
    }
}
