package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvilin.rigvision.ui.AColorPicker;
import com.belvilin.rigvision.ui.ADialogSpinner;

/**
 * The trace row binding (view_strip_chart_config_track_edit_trace) as the track form sets it by
 * hand: the dirty flags (all set at first) and a public rebind request. RalmeTixTrackBinding binds
 * from these.
 */
public abstract class TraceRowBindingImpl extends RalmeTixTrackConfigBinding {
    public long dirtyFlags = -1L;

    public TraceRowBindingImpl(Object obj, View view, CheckBox checkBox, AColorPicker colorPicker, Button deleteButton, CheckBox enabledCheckBox, Spinner axisSpinner, ADialogSpinner exDropDownSpinner, TextView titleLabel, EditText minText, TextView minTextLabel, EditText maxText, Spinner scaleSpinner, TextView scaleTextLabel) {
        super(obj, view, checkBox, colorPicker, deleteButton, enabledCheckBox, axisSpinner, exDropDownSpinner, titleLabel, minText, minTextLabel, maxText, scaleSpinner, scaleTextLabel);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
