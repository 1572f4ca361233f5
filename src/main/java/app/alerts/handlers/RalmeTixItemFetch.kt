/*
 * Fetches one chart by id and posts its item to chartLiveData, then sets renderReady from the
 * showNotes setting that RalmeTixConfigs.configOf gives for that item. RalmeTixItemFetch wraps
 * this in a coroutine block taking the model and id.
 */
package app.alerts.handlers

import app.alerts.state.RalmeTixConfigs
import com.belvilin.rigvision.data.api.ARalmeTixItemResponse
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel

suspend fun ARalmeTixViewModel.run(id: String) {
    val response = apiService.getRalmeTix(id)
    // Loading is cleared whatever the outcome, so a failed request also ends the indicator.
    loadingLiveData.postValue(false)
    if (!response.raw().isSuccessful) {
        ARalmeTixViewModel.startTime
    }
    // A failed request does not stop here; since Retrofit gives a null body on error, a null item
    // is posted and passed to configOf.
    val item = (response.body() as? ARalmeTixItemResponse)?.item
    chartLiveData.postValue(item)

    val cfg = RalmeTixConfigs.configOf(item)
    renderReady.value = cfg.showNotes
}

/**
 * The coroutine body callers launch as RalmeTixItemFetch(..., completion): hands on to run.
 */
class RalmeTixItemFetch(
    private val model: ARalmeTixViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.run(id)
    }
}
