/*
 * Asks the alerts model to load well alert target details for the given operator.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

suspend fun AlertsLoader(model: AAlertsViewModel, operator: String) {
        model.loadWellAlertTargetDetails(operator)
    }
