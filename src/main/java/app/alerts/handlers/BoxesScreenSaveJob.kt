/*
 * Sends the boxes view model's exposed screen back to the API, keyed by the well id that a
 * successful boxesScreenFetchJob stored in screenId.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.ATextScreen
import com.belvilin.rigvision.viewmodels.ABoxesViewModel

suspend fun boxesScreenSaveJob(model: ABoxesViewModel) {
    // The cast throws if the exposed value is null or not an ATextScreen, so a screen must be
    // loaded first.
    val payload = model.screenExposed.value as ATextScreen
    model.apiService.saveTextScreen(model.screenId, payload)
}

/**
 * The coroutine body callers launch as BoxesScreenSaveJob(..., completion): hands on to boxesScreenSaveJob.
 */
class BoxesScreenSaveJob(
    private val model: ABoxesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        boxesScreenSaveJob(model)
    }
}
