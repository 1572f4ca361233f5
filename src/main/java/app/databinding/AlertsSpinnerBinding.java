/*
 * Holds the root layout and spinner that AlertsBinding's c() writes to, plus the AAlertsViewModel
 * it reads the activity position and code names from.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import W.j_2;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public abstract class AlertsSpinnerBinding extends j_2 {
    public final ConstraintLayout rootLayout;
    public final Spinner spinner;
    public AAlertsViewModel viewModel;

    public AlertsSpinnerBinding(Object obj, View view, ConstraintLayout constraintLayout, Spinner spinner) {
        super(2, view, obj);
        this.rootLayout = constraintLayout;
        this.spinner = spinner;
    }
}
