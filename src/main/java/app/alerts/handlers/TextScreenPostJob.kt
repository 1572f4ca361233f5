/*
 * Posts the cell view model's current screen to the API under the screen's own id, then resets the
 * save state.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel

suspend fun textScreenPostJob(model: ABoxesCellViewModel) {
    // With no loaded screen nothing is sent and the save state keeps its value.
    val screen = model.screenLive.value ?: return

    val id = screen.id
    model.apiService.saveTextScreen(id, screen)
    // Reached only if the save call returns without throwing.
    model.saveStateFlow.value = SaveState.NONE
}

/**
 * The coroutine body callers launch as TextScreenPostJob(..., completion): hands on to textScreenPostJob.
 */
class TextScreenPostJob(
    private val model: ABoxesCellViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        textScreenPostJob(model)
    }
}
