package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

/**
 * Saves a new alert, whose scope is still undetermined (POST): the server creates it for the
 * wells its flags and lists name. Any missing value returns before the API is called. What
 * follows the save is left to the job's completion handler, as for SplitWellAlerts.
 */
class DetermineAlertScope(private val viewModel: AAlertsViewModel) {
    suspend operator fun invoke() {
        val alert = viewModel.selectedAlert ?: return
        val wellId = alert.alertsMasterWellId ?: return
        val copy = alert.wellAlertCopy ?: return

        viewModel.apiService.editAlert(wellId, copy)
    }
}
