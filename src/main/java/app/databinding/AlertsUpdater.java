/*
 * Sends user edits from the alerts form back into its view model. Id 0 copies valueInput's text
 * into the threshold live data. Any other id copies the spinner's selected position into the
 * target type position. Each path stops silently when the view model or its live data is null.
 */
package app.databinding;

import adapters.BindingAdapters;
import core.InverseListener;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class AlertsUpdater implements InverseListener {
    /**
     * Chooses the branch in onChange. Only 0 has its own case, and every other value takes the
     * spinner path.
     */
    public final int id;
    public final AlertsFragmentBinding binding;

    public AlertsUpdater(AlertsFragmentBinding alertsFragmentBinding, int i) {
        this.id = i;
        this.binding = alertsFragmentBinding;
    }

    @Override // InverseListener
    public final void onChange() {
        androidx.lifecycle.K_2 liveData;
        int i = this.id;
        AlertsFragmentBinding alertsFragmentBinding = this.binding;
        switch (i) {
            case 0:
                // This cast always holds, since AlertsFragmentBinding extends AlertsFormBinding.
                AlertsFormBinding alertsFormBinding = (AlertsFormBinding) alertsFragmentBinding;
                String text = BindingAdapters.getText(alertsFormBinding.valueInput);
                AAlertsViewModel aAlertsViewModel = alertsFormBinding.viewModel;
                if (aAlertsViewModel == null || (liveData = aAlertsViewModel.getThresholdText()) == null) {
                    return;
                }
                liveData.j(text);
                return;
            default:
                AlertsFormBinding alertsFormBinding2 = (AlertsFormBinding) alertsFragmentBinding;
                int selectedItemPosition = alertsFormBinding2.typeSpinner.getSelectedItemPosition();
                AAlertsViewModel aAlertsViewModel2 = alertsFormBinding2.viewModel;
                if (aAlertsViewModel2 == null || (liveData = aAlertsViewModel2.getTargetTypePosition()) == null) {
                    return;
                }
                liveData.j(Integer.valueOf(selectedItemPosition));
                return;
        }
    }
}
