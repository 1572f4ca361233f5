package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AIadcWellReportsViewModel

internal suspend fun AIadcWellReportsViewModel.loadReports(startDate: String?, endDate: String?) {
    val response = apiService.getIadcReports(startDate, endDate)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        // A failed call keeps the previous reports, but loading still ends.
        reportsLive.postValue(ArrayList(body.data))
    }
    loadingLive.postValue(false)
}
