/*
 * Saves a toolface configuration under the master well id chosen by the last fetch, then publishes
 * the configuration the server returns.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.AToolfaceConfig
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel

suspend fun toolfaceConfigSaveJob(model: AToolfaceConfigViewModel, payload: AToolfaceConfig) {
    val response = model.apiService.saveToolfaceConfig(model.selectedIndex, payload)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        // The server's copy replaces the local one, so observers see what was actually stored.
        model.configState.postValue(body.item.config)
    }
    // Saving ends whether or not the response succeeded; a thrown exception skips this and leaves
    // the saving flag set.
    model.savingState.postValue(false)
}

/**
 * The coroutine body callers launch as ToolfaceConfigSaveJob(..., completion): hands on to toolfaceConfigSaveJob.
 */
class ToolfaceConfigSaveJob(
    private val model: AToolfaceConfigViewModel,
    private val payload: AToolfaceConfig,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        toolfaceConfigSaveJob(model, payload)
    }
}
