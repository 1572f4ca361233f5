/*
 * Pushes one alert form field into the view model. The field index fixed at construction picks
 * nameInput with getTargetText() for 0, and detailInput with getDurationText() for anything else.
 * The binding's view model and live data are looked up on every call, and a null at either step
 * makes the call return without writing.
 */
package app.databinding;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;
import I0.z_2;
import W.e_2;

public final class AlertsInputListener implements e_2 {

    /**
     * Only 0 is special-cased; 1 and every other value go to the detail input.
     */
    public final int fieldIndex;
    /**
     * Typed as AlertsFragmentBinding but read only through its AlertsFormBinding fields.
     */
    public final AlertsFragmentBinding shadowChild;

    public AlertsInputListener(AlertsFragmentBinding alertsFragmentBinding, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.shadowChild = alertsFragmentBinding;
    }

    // Copies the edited text back into the matching view model value.
    @Override
    public final void j() {
        String text;
        switch (this.fieldIndex) {
            case 0:
                AlertsFormBinding alertsFormBinding = this.shadowChild;
                text = z_2.y(alertsFormBinding.nameInput);
                AAlertsViewModel aAlertsViewModel = alertsFormBinding.viewModel;
                if (aAlertsViewModel != null) {
                    androidx.lifecycle.K_2 alertName = aAlertsViewModel.getTargetText();
                    if (alertName != null) {
                        alertName.j(text);
                        return;
                    }
                    return;
                }
                return;
            default:
                AlertsFormBinding detailFormBinding = this.shadowChild;
                text = z_2.y(detailFormBinding.detailInput);
                AAlertsViewModel detailViewModel = detailFormBinding.viewModel;
                if (detailViewModel != null) {
                    androidx.lifecycle.K_2 alertDetail = detailViewModel.getDurationText();
                    if (alertDetail != null) {
                        alertDetail.j(text);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
