package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AIadcWellReportDatesViewModel

internal suspend fun AIadcWellReportDatesViewModel.loadReportDates(date: String?) {
    val response = apiService.getIadcReportDates(date)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        // A failed call or empty body keeps the previous dates, but loading still ends.
        datesLive.postValue(ArrayList(body.data))
    }
    loadingLive.postValue(false)
}
