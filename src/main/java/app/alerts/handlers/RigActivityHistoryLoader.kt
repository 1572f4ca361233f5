/*
 * Fetches a rig's activity history and posts two lists to the model: each item's start time, and a
 * flat list of table cells.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel

suspend fun RigActivityHistoryLoader(model: ARigActivityHistoryViewModel, rigId: Int) {
        val hist = model.apiService.getRigActivityHistory(rigId, true)
        val histBody = hist.body()
        if (hist.isSuccessful && histBody != null) {
            val items = histBody.items
            model.activityItemsLive.postValue(items.map { it.startTime })
            // Each cell is (text, isFirstColumn, itemIndex). For two items this gives 12 cells,
            // with cells 0 and 6 flagged, index 0 on cells 0–5 and index 1 on cells 6–11.
            val cellData: MutableList<Triple<String, Boolean, Int>> = mutableListOf()
            // six cells per item, the first one of each row flagged, all tagged with the item's index
            items.flatMapIndexedTo(cellData) { i, ai ->
                arrayOf(
                    ai.endTime, ai.hours.toString(), ai.activityCode,
                    ai.activityDescription, ai.startDepth.toString(), ai.endDepth.toString(),
                ).mapIndexed { j, value -> Triple(value, j == 0, i) }
            }
            model.historyItemsLive.postValue(cellData)
        }
        // Loading is cleared whether or not the call succeeded.
        model.loadingLive.postValue(false)
    }
