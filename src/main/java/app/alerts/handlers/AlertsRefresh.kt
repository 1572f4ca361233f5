package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

/**
 * This only delegates, so all refresh behaviour lives in loadAllAlertWells.
 */
suspend fun AAlertsViewModel.run() = loadAllAlertWells()
