/*
 * Loads a well's toolface configuration, publishes it, and records the master well id that
 * toolfaceConfigSaveJob later saves under.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel

suspend fun toolfaceConfigFetchJob(model: AToolfaceConfigViewModel, wellId: Int) {
    val response = model.apiService.getToolfaceConfig(wellId)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        model.configState.postValue(body.item.config)
        // selectedIndex holds a well id, not a list position.
        model.selectedIndex = body.item.masterWellId
    }
    // Cleared even when the response failed or had no body, so any completed request ends the
    // dirty state; a thrown exception skips this.
    model.dirtyState.postValue(false)
}

/**
 * The coroutine body callers launch as ToolfaceConfigFetchJob(..., completion): hands on to toolfaceConfigFetchJob.
 */
class ToolfaceConfigFetchJob(
    private val model: AToolfaceConfigViewModel,
    private val wellId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        toolfaceConfigFetchJob(model, wellId)
    }
}
