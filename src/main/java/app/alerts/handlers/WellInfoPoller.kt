package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AWellInfoViewModel
import kotlinx.coroutines.delay

suspend fun WellInfoPoller(model: AWellInfoViewModel) {
        delay(20_000)
        while (true) {
            try {
                // A wellId of 0 means no well is selected; polling also pauses while the
                // app is in the background.
                if (model.wellId > 0 && !model.appBackgroundService.backgroundFlow.value) {
                    WellDetailsLoader(model, model.wellId)
                }
            } catch (e: Exception) {
                // Errors are published rather than rethrown, so the loop keeps polling.
                model.statusState.postValue(e)
            }
            delay(20_000)
        }
    }

/**
 * The coroutine body callers launch as WellInfoPoller(..., completion): hands on to the function WellInfoPoller.
 */
class WellInfoPoller(
    private val model: AWellInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        WellInfoPoller(model)
    }
}
