package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The base of view_alert_editor_parameter_to_watch under the binder mapper's name (the alert
 * editor's container casts its included section to it): AlertEditBinding, which AlertsBinding3
 * implements.
 */
public abstract class AlertsBinding2 extends AlertEditBinding {
    public AlertsBinding2(Object _bindingComponent, View root, CheckBox showNotesBox, CheckBox filterNotesBox, ConstraintLayout notesLayout, EditText noteEdit, EditText titleEdit, ConstraintLayout valueLayout, ConstraintLayout ruleLayout, Spinner typeSpinner, Spinner prioritySpinner, TextView nameLabel, TextView valueLabel, TextView detailLabel, TextView statusLabel, TextView timeLabel, TextView label) {
        super(_bindingComponent, root, showNotesBox, filterNotesBox, notesLayout, noteEdit, titleEdit, valueLayout, ruleLayout, typeSpinner, prioritySpinner, nameLabel, valueLabel, detailLabel, statusLabel, timeLabel, label);
    }
}
