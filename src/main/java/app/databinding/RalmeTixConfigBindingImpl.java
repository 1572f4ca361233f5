/*
 * Names the strip chart config edit binding a second way without adding fields or methods. Its one
 * constructor forwards the binding component, the root view and all eighteen views to the parent
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvilin.rigvision.ui.AColorPicker;

/** The fragment_strip_chart_config_edit binding as its listeners hold it; RalmeTixConfigBinding2 is the one. */
public abstract class RalmeTixConfigBindingImpl extends bindings.StripChartConfigBindingImpl {
    public RalmeTixConfigBindingImpl(Object _bindingComponent, View root, Button saveButton, AColorPicker trackColorPicker, AColorPicker backgroundColorPicker, AColorPicker gridColorPicker, AColorPicker offBottomColorPicker, AColorPicker axisColorPicker, ProgressBar progressBar, AColorPicker notesBgColorPicker, AColorPicker pickerExtra, CheckBox filterNotesCheck, CheckBox showTitlesCheck, CheckBox showNotesCheck, Spinner spinner, Spinner depthRangeSpinner, TextView depthLabel, Spinner orderSpinner, TextView visibleLabel, Spinner visibleTracksSpinner) {
        // Argument order is what assigns each view. There are seven AColorPicker and four Spinner
        // arguments, so swapping two of a kind still compiles but gives each view to the wrong
        // field.
        super(_bindingComponent, root, saveButton, trackColorPicker, backgroundColorPicker, gridColorPicker, offBottomColorPicker, axisColorPicker, progressBar, notesBgColorPicker, pickerExtra, filterNotesCheck, showTitlesCheck, showNotesCheck, spinner, depthRangeSpinner, depthLabel, orderSpinner, visibleLabel, visibleTracksSpinner);
    }
}
