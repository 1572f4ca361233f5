/*
 * Fetches one page of a well's surveys for a time range and sort order, then posts its items as a
 * new list.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AWellSurveysViewModel

suspend fun WellSurveysLoader(
        model: AWellSurveysViewModel,
        wellId: Int,
        startTime: String,
        pageNum: Int,
        pageSize: Int,
        endTime: String,
        sortBy: String,
    ) {
        val slimResponse = model.apiService.getSurveys(
            wellId, startTime, pageNum, pageSize, endTime, sortBy
        )
        // Loading ends whatever the outcome. An unsuccessful or empty response leaves itemsState
        // unchanged.
        model.loadingState.postValue(false)
        val wrSlims = slimResponse.body()
        if (slimResponse.isSuccessful && wrSlims != null) {
            model.itemsState.postValue(ArrayList(wrSlims.items))
        }
    }
