package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.APipeTallyViewModel

/**
 * Fetches a pipe tally by [id] and publishes it to responseLive on success.
 *
 * @param id The id of the pipe tally to fetch.
 */
suspend fun APipeTallyViewModel.fetchPipeTally(id: Int) {
    val response = apiService.getPipeTally(id)
    val resp = response.raw()
    val body = response.body()
    // On failure or a missing body responseLive keeps its previous value.
    if (resp.isSuccessful && body != null) {
        responseLive.postValue(body)
    }
}

/**
 * The coroutine body callers launch as PipeTallyFetchTask(..., completion): hands on to fetchPipeTally.
 */
class PipeTallyFetchTask(
    private val model: APipeTallyViewModel,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.fetchPipeTally(id)
    }
}
