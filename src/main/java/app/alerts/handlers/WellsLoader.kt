/*
 * Fetches wells from the API service and posts them as a map keyed by well id. WellsLoader is the
 * suspend block that runs this load.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel

internal suspend fun ACacheConfigurationViewModel.loadWells() {
    val response = apiService.getWells(
        null,
        true,
        true,
        true
    )
    val data = response.body()
    if (response.isSuccessful && data != null) {
        // associateBy keeps the last well for a repeated id, so two items with id 5 leave one
        // entry.
        val wellsMap = data.items.associateBy { well -> well.id }
        wellsMapLive.postValue(wellsMap)
    }
}

/**
 * The coroutine body callers launch as WellsLoader(model, completion): hands on to loadWells.
 */
class WellsLoader(
    private val model: ACacheConfigurationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.loadWells()
    }
}
