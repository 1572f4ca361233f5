/*
 * Asks the API for a well's time range and posts whether both its minimum and maximum times are
 * present.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AWellInfoViewModel

suspend fun WellMinMaxTimeLoader(model: AWellInfoViewModel, wellId: Int) {
        val response = model.apiService.getWellMinMaxTime(wellId)
        val timeRange = response.body()
        // Nothing is posted on failure or an empty body.
        if (response.isSuccessful && timeRange != null) {
            model.resultState.postValue(timeRange.maxTime != null && timeRange.minTime != null)
        }
    }
