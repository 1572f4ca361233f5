/*
 * Holds the alert form's name, value and detail inputs, the type spinner, a text view and the root
 * layout, plus the AAlertsViewModel that AlertsInputListener reads when it pushes edits back.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import W.j_2;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public abstract class AlertsFormBinding extends j_2 {
    public final EditText detailInput;
    public final EditText nameInput;
    public final ConstraintLayout rootLayout;
    public final TextView textView6;
    public final Spinner typeSpinner;
    public final EditText valueInput;
    /** textView6 and detailInput under the names the target-type handler uses (the hint shown for the type, the phone number input). */
    public final TextView errorText;
    /**
     * Same object as detailInput, so text read through either name is identical.
     */
    public final EditText unitInput;
    /**
     * AlertsInputListener looks this up on every edit and does nothing while it is null.
     */
    public AAlertsViewModel viewModel;

    public AlertsFormBinding(Object obj, View view, ConstraintLayout rootLayout, EditText nameInput, EditText valueInput, EditText detailInput, Spinner typeSpinner, TextView textView6) {
        super(5, view, obj);
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.valueInput = valueInput;
        this.detailInput = detailInput;
        this.typeSpinner = typeSpinner;
        this.textView6 = textView6;
        this.errorText = textView6;
        this.unitInput = detailInput;
    }
}
