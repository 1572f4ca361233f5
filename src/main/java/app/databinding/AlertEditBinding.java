/*
 * Declares the view handles and the view model slot for an alert editing form. Concrete subclasses
 * receive the views through the constructor and implement setViewModel. AlertsFieldListener and
 * AlertsSelectionListener read noteEdit, titleEdit, typeSpinner and prioritySpinner from here and
 * write their values into viewModel, so those listeners write nothing while viewModel is null.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import databinding.ViewBinding;

public abstract class AlertEditBinding extends ViewBinding {
    public final CheckBox filterNotesBox;
    public final EditText noteEdit;
    public final ConstraintLayout notesLayout;
    public final TextView nameLabel;
    public final Spinner prioritySpinner;
    public final TextView detailLabel;
    public final TextView summaryLabel;
    public final ConstraintLayout ruleLayout;
    public final CheckBox showNotesBox;
    public final TextView statusLabel;
    public final EditText titleEdit;
    public final Spinner typeSpinner;
    /**
     * Not final, so it can be assigned after construction; both listeners read it on each change
     * and skip their write while it is null.
     */
    public AAlertsViewModel viewModel;
    public final TextView valueLabel;
    public final ConstraintLayout valueLayout;
    public final TextView timeLabel;

    /**
     * The parameter order differs from the field order, and the last parameter, label, is stored
     * as summaryLabel, so callers must pass the views in this parameter order.
     */
    public AlertEditBinding(Object _bindingComponent, View root, CheckBox showNotesBox, CheckBox filterNotesBox, ConstraintLayout notesLayout, EditText noteEdit, EditText titleEdit, ConstraintLayout valueLayout, ConstraintLayout ruleLayout, Spinner typeSpinner, Spinner prioritySpinner, TextView nameLabel, TextView valueLabel, TextView detailLabel, TextView statusLabel, TextView timeLabel, TextView label) {
        super(9, root, _bindingComponent);
        this.showNotesBox = showNotesBox;
        this.filterNotesBox = filterNotesBox;
        this.notesLayout = notesLayout;
        this.noteEdit = noteEdit;
        this.titleEdit = titleEdit;
        this.valueLayout = valueLayout;
        this.ruleLayout = ruleLayout;
        this.typeSpinner = typeSpinner;
        this.prioritySpinner = prioritySpinner;
        this.nameLabel = nameLabel;
        this.valueLabel = valueLabel;
        this.detailLabel = detailLabel;
        this.statusLabel = statusLabel;
        this.timeLabel = timeLabel;
        this.summaryLabel = label;
    }

    /**
     * Each concrete binding supplies how a new model is stored and when its views refresh from it.
     */
    public abstract void setViewModel(AAlertsViewModel viewModel);
}
