/*
 * Fetches recent wells for the given id and posts them on success. It then calls onWellsLoaded
 * after both successful and failed responses.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel

internal suspend fun AIadcWellsViewModel.loadRecentWells(docId: Int) {
    val response = apiService.getRecentIadcWells(docId)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        wellsLive.postValue(ArrayList(body.wells))
    }
    onWellsLoaded(docId)
}
