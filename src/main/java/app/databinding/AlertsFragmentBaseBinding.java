/*
 * Holds the child views and nested bindings of the alerts screen layout, together with the view
 * model it shows. The constructor stores each argument unchanged in a final field and passes 21,
 * the root view and the object argument to W.j_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public abstract class AlertsFragmentBaseBinding extends W.j_2 {

    public final ConstraintLayout constraintLayout;

    public final AlertsSpinnerBinding alertsSpinnerBinding;

    public final AlertTypeBaseBinding alertTypeBaseBinding;

    public final AlertInputBinding alertInputBinding;

    public final AlertsListBinding alertsListBinding;

    public final AlertsLayoutBinding alertsLayoutBinding;

    /**
     * Despite its name, this field holds the AlertEditBinding argument.
     */
    public final AlertEditBinding dataSourceBinding;

    public final AlertsSpinnerBinding2 secondAlertsSpinnerBinding;

    public final AlertSpinnerBinding alertSpinnerBinding;

    public final AlertEditorBinding2 alertEditorBinding;

    public final AlertFilterBindingBase alertFilterBinding;

    public final ProgressBar progressBar;

    /** alertEditorBinding, under the name the legend toggle reads it by */
    public final AlertEditorBinding2 legendView;

    /**
     * Not set by the constructor, so it stays null until code elsewhere assigns it.
     */
    public AAlertsViewModel viewModel;

    /**
     * Every argument is stored as given, with no null checks; AlertsSpinnerBinding2 goes to
     * secondAlertsSpinnerBinding and AlertEditBinding to dataSourceBinding.
     */
    public AlertsFragmentBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, AlertsSpinnerBinding alertsSpinnerBinding, AlertTypeBaseBinding alertTypeBaseBinding, AlertInputBinding alertInputBinding, AlertsListBinding alertsListBinding, AlertsLayoutBinding alertsLayoutBinding, AlertEditBinding dataSourceBinding, AlertsSpinnerBinding2 alertsSpinnerBinding2, AlertSpinnerBinding alertSpinnerBinding, AlertEditorBinding2 alertEditorBinding2, AlertFilterBindingBase alertFilterBindingBase, ProgressBar progressBar) {
        super(21, view, obj);
        this.constraintLayout = constraintLayout;
        this.alertsSpinnerBinding = alertsSpinnerBinding;
        this.alertTypeBaseBinding = alertTypeBaseBinding;
        this.alertInputBinding = alertInputBinding;
        this.alertsListBinding = alertsListBinding;
        this.alertsLayoutBinding = alertsLayoutBinding;
        this.dataSourceBinding = dataSourceBinding;
        this.secondAlertsSpinnerBinding = alertsSpinnerBinding2;
        this.alertSpinnerBinding = alertSpinnerBinding;
        this.alertEditorBinding = alertEditorBinding2;
        this.legendView = alertEditorBinding2;
        this.alertFilterBinding = alertFilterBindingBase;
        this.progressBar = progressBar;
    }
}
