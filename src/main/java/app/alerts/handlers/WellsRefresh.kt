package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AWellsViewModel

/**
 * This only delegates, so its behaviour is defined in loadWells.
 */
suspend fun AWellsViewModel.run() = loadWells()

/**
 * The coroutine body callers launch as WellsRefresh(model, completion): hands on to run.
 */
class WellsRefresh(
    private val model: AWellsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.run()
    }
}
