/*
 * Suspending wrapper that lets a coroutine run the alerts view model's state toggle for one well
 * and index.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

suspend fun alertsReloadJob(
    applicationContext: AAlertsViewModel,
    wellId: Int,
    index: Int,
    forward: Boolean
) {
    // Passes every argument unchanged to AAlertsViewModel.toggleAlertState.
    applicationContext.toggleAlertState(wellId, index, forward)
}
