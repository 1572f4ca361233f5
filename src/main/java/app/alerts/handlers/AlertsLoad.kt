/*
 * Loads well info first, then the alerts of the selected well or, with none selected, of all
 * wells.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

suspend fun AAlertsViewModel.reloadAlerts() {
    loadWellsInfo()
    val wellId = selectedWellId
    if (wellId == null) loadAllAlertWells() else loadAlertWells(wellId)
}
