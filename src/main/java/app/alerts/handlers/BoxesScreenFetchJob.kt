package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ABoxesViewModel

suspend fun boxesScreenFetchJob(model: ABoxesViewModel, wellId: Int) {
    model.loadingLive.postValue(true)
    val response = model.apiService.getTextScreen(wellId)
    // The loading flag covers only the request; a failed response or a missing body leaves the
    // screen data untouched.
    model.loadingLive.postValue(false)
    val body = response.body() ?: return
    if (response.isSuccessful) {
        model.screenId = wellId
        model.screenLive.postValue(body.item)
        model.configRowsLive.postValue(ABoxesViewModel.transposeConfig(body.item.config))
    }
}

/**
 * The coroutine body callers launch as BoxesScreenFetchJob(..., completion): hands on to boxesScreenFetchJob.
 */
class BoxesScreenFetchJob(
    private val model: ABoxesViewModel,
    private val wellId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        boxesScreenFetchJob(model, wellId)
    }
}
