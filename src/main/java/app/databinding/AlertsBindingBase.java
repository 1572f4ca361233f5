package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The alert spinner section's base under the name its binding and container use: see AlertSpinnerBinding. */
public abstract class AlertsBindingBase extends AlertSpinnerBinding {
    public AlertsBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout, Spinner spinner) {
        super(bindingComponent, root, rootLayout, spinner);
    }
}
