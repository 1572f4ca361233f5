/*
 * Fetches all wells for an id and posts them when the response succeeds. It then calls
 * onWellsLoaded either way.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel

internal suspend fun AIadcWellsViewModel.loadAllWells(docId: Int) {
    val response = apiService.getAllIadcWells(docId)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        wellsLive.postValue(ArrayList(body.wells))
    }
    onWellsLoaded(docId)
}
