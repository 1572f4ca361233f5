/*
 * Saves the model's blank track with the same saveRalmeTix call, then replaces the track with the
 * item the server returns. The class wraps this as a coroutine body that can be launched.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel

suspend fun RalmeTixTrackSaver(model: ARalmeTixConfigTrackViewModel) {
        val config = model.blankTrack.value ?: return
        val wrChart = model.apiService.saveRalmeTix(config.id, config)
        // SAVED_TRACK is posted before the response is checked.
        model.scaleModeState.postValue(TrackValidationMessage.SAVED_TRACK)
        val saved = wrChart.body()
        // An unsuccessful or empty response leaves the local track as it was.
        if (wrChart.isSuccessful && saved != null) {
            model.blankTrack.postValue(saved.item)
        }
    }

/**
 * The coroutine body callers launch as RalmeTixTrackSaver(..., completion): hands on to the function RalmeTixTrackSaver.
 */
class RalmeTixTrackSaver(
    private val model: ARalmeTixConfigTrackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        RalmeTixTrackSaver(model)
    }
}
