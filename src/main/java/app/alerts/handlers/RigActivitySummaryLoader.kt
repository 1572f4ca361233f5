package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses the cached summary items when present, re-publishing them only when [alarm] is set;
 * otherwise loads them once and caches them on the model.
 */
    suspend fun RigActivitySummaryLoader(
        model: ARigActivitySummaryViewModel,
        rigId: Int,
        alarm: Boolean,
    ) {
        if (model.summaryItems != null) {
            if (alarm) {
                model.dataLive.postValue(model.summaryItems!!)
            }
            return
        }
        // Shown only for a real fetch; after a failed fetch summaryItems stays null, so the next
        // call fetches again.
        model.loadingLive.postValue(true)
        val resp = model.apiService.getRigActivitySummary(rigId, true)
        val summary = resp.body()
        if (resp.isSuccessful && summary != null) {
            model.summaryItems = ArrayList(summary.items)
            model.dataLive.postValue(model.summaryItems)
        }
        // Set on the main thread after the posted data, so the loading observer reads the list.
        withContext(Dispatchers.Main) {
            model.loadingLive.value = false
        }
    }
