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
