/*
 * Saves the model's chart config through the API and reports progress on scaleState, posting
 * SAVING first and a saved status after the call. The class wraps the same save as a coroutine
 * body that can be launched.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel

suspend fun RalmeTixConfigSaver(model: ARalmeTixConfigViewModel, blank: Boolean) {
        model.scaleState.postValue(SaveStatus.SAVING)
        val config = model.chartState.value ?: return
        // The chart being saved takes the current value of configState, which may be null.
        config.config = model.configState.value
        val response = model.apiService.saveRalmeTix(config.id, config)
        // The saved status depends only on blank and not on the response. Blank also decides
        // whether the chart reloads below.
        model.scaleState.postValue(if (blank) SaveStatus.SAVED_WITH_RELOAD
                                 else SaveStatus.SAVED_WITHOUT_RELOAD)
        val saved = response.body()
        // The chart reloads from the server's returned item only when blank is set and the call
        // succeeded with a body.
        if (response.isSuccessful && saved != null && blank) {
            model.loadChart(saved.item)
        }
    }

/**
 * The coroutine body callers launch as RalmeTixConfigSaver(..., completion): hands on to the function RalmeTixConfigSaver.
 */
class RalmeTixConfigSaver(
    private val model: ARalmeTixConfigViewModel,
    private val blank: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        RalmeTixConfigSaver(model, blank)
    }
}
