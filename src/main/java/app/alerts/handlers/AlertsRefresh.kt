package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

/**
 * This only delegates, so all refresh behaviour lives in refreshAlerts.
 */
suspend fun AAlertsViewModel.run() = refreshAlerts()
