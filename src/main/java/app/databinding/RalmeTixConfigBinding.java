/*
 * Holds the controls of a strip chart settings form and the ARalmeTixConfigViewModel they edit.
 * The controls are color pickers, check boxes, spinners, labels, a save button and a progress bar.
 * The constructor takes the views in an order that differs from the field order, so callers must
 * follow the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel;

import databinding.ViewBinding;

/**
 * Base for the strip chart settings form. RalmeTixConfigListener copies each control's value
 * into the view model's config.
 */
public abstract class RalmeTixConfigBinding extends ViewBinding {
    public final AColorPicker axisColorPicker;
    /**
     * RalmeTixConfigListener modes 3, 4 and 5 copy the color strings of the background, off-bottom
     * and notes-background pickers into the config.
     */
    public final AColorPicker backgroundColorPicker;
    public final AColorPicker gridColorPicker;
    /**
     * Listener mode 6 and above (the default branch) writes this box's checked state through
     * setNotesFilterNotes.
     */
    public final CheckBox filterNotesCheck;
    public final TextView depthLabel;
    /**
     * The listener expects the selected item to be an ASpinnerItem that holds a Float; any other
     * selection reaches the config as -1.0f.
     */
    public final Spinner depthRangeSpinner;
    public final AColorPicker notesBgColorPicker;
    public final AColorPicker offBottomColorPicker;
    public final Spinner orderSpinner;
    public final AColorPicker pickerExtra;
    public final ProgressBar progressBar;
    public final Button saveButton;
    /**
     * Listener mode 0 writes this box's checked state through setShowNotes.
     */
    public final CheckBox showNotesCheck;
    public final CheckBox showTitlesCheck;
    public final AColorPicker trackColorPicker;
    public final TextView visibleLabel;
    /**
     * The listener expects ASpinnerItem entries that hold an Integer; any other selection reaches
     * the config as -1.
     */
    public final Spinner visibleTracksSpinner;
    public final Spinner typeSpinner;
    /**
     * Not final; the listener reads it at each change and skips the write while it is null.
     */
    public ARalmeTixConfigViewModel viewModel;

    public RalmeTixConfigBinding(Object _bindingComponent, View root, Button saveButton, AColorPicker trackColorPicker, AColorPicker backgroundColorPicker, AColorPicker gridColorPicker, AColorPicker offBottomColorPicker, AColorPicker axisColorPicker, ProgressBar progressBar, AColorPicker notesBgColorPicker, AColorPicker pickerExtra, CheckBox filterNotesCheck, CheckBox showTitlesCheck, CheckBox showNotesCheck, Spinner spinner, Spinner depthRangeSpinner, TextView depthLabel, Spinner orderSpinner, TextView visibleLabel, Spinner visibleTracksSpinner) {
        super(3, root, _bindingComponent);
        this.saveButton = saveButton;
        this.trackColorPicker = trackColorPicker;
        this.backgroundColorPicker = backgroundColorPicker;
        this.gridColorPicker = gridColorPicker;
        this.offBottomColorPicker = offBottomColorPicker;
        this.axisColorPicker = axisColorPicker;
        this.progressBar = progressBar;
        this.notesBgColorPicker = notesBgColorPicker;
        this.pickerExtra = pickerExtra;
        this.filterNotesCheck = filterNotesCheck;
        this.showTitlesCheck = showTitlesCheck;
        this.showNotesCheck = showNotesCheck;
        // The parameter named spinner is stored as typeSpinner.
        this.typeSpinner = spinner;
        this.depthRangeSpinner = depthRangeSpinner;
        this.depthLabel = depthLabel;
        this.orderSpinner = orderSpinner;
        this.visibleLabel = visibleLabel;
        this.visibleTracksSpinner = visibleTracksSpinner;
    }

}
