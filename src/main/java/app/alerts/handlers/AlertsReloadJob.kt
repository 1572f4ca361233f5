package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

suspend fun alertsReloadJob(
    applicationContext: AAlertsViewModel,
    wellId: Int,
    index: Int,
    forward: Boolean
) {
    // Passes every argument unchanged to AAlertsViewModel.alertItems.
    AAlertsViewModel.alertItems(applicationContext, wellId, index, forward)
}
