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

/**
 * The date load as a coroutine block, in the shape Java launches it: (view model, well id,
 * completion), the completion unused.
 */
class ReportDatesLoader(
    private val model: AIadcWellReportDatesViewModel,
    private val wellId: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.loadReportDates(wellId)
    }
}
