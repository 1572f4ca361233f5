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

/**
 * The report load as a coroutine block, in the shape Java launches it: (view model, well id,
 * report date, completion), the completion unused.
 */
class ReportsLoader(
    private val model: AIadcWellReportsViewModel,
    private val wellId: String?,
    private val reportDate: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.loadReports(wellId, reportDate)
    }
}
