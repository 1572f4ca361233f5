package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

/**
 * Saves the edited copy of an existing alert as one alert for its wells (PUT). Any missing value
 * returns before the API is called. What follows the save is left to the job's completion
 * handler, as for SplitWellAlerts.
 */
class ApplyAlertsToWells(private val viewModel: AAlertsViewModel) {
    suspend operator fun invoke() {
        val alert = viewModel.selectedAlert ?: return
        val wellId = alert.alertsMasterWellId ?: return
        val copy = alert.wellAlertCopy ?: return

        viewModel.apiService.updateAlert(wellId, copy)
    }
}
