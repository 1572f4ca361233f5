package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

/**
 * Holds the root layout and spinner that AlertsBinding extends. viewModel stays null until it is
 * assigned.
 */
public abstract class AlertsSpinnerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Spinner spinner;
    public AAlertsViewModel viewModel;

    public AlertsSpinnerBinding(Object obj, View view, ConstraintLayout constraintLayout, Spinner spinner) {
        super(obj, view, 2);
        this.rootLayout = constraintLayout;
        this.spinner = spinner;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
