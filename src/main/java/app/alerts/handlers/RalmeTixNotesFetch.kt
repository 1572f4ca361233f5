/*
 * Loads a chart's well notes over a range chosen by its config type and replaces bucketRequests
 * with a copy of the returned items. Time-based types query by time; DEPTH queries by depth. A
 * failed request, a body of another type or a null item list leaves bucketRequests unchanged.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.data.ARalmeTixConfig
import com.belvilin.rigvision.data.ARalmeTixConfigType
import com.belvilin.rigvision.data.api.AWellNotesResponse
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel
import java.time.LocalDateTime
import java.time.ZoneOffset

suspend fun ARalmeTixViewModel.run(
    cfg: ARalmeTixConfig,
    chart: ARalmeTix,
    maxMeasurement: Double?
) {
    // The when must cover every config type to compile, so a new type needs its own branch here.
    val response = when (cfg.type) {
        ARalmeTixConfigType.TIME, ARalmeTixConfigType.DEPTH_TIME -> {
            // Time and depth-time charts share one range, from the default start to the current UTC
            // time.
            apiService.getTimeNotesByRange(
                chart.masterWellId,
                ARalmeTixViewModel.defaultTimeString,
                LocalDateTime.now(ZoneOffset.UTC).toString(),
                cfg.notesFilterNotes,
                cfg.notesFilterSurveys
            )
        }

        ARalmeTixConfigType.DEPTH -> {
            // Depth runs from 0 to maxMeasurement truncated toward zero, so 1234.9 gives 1234; a
            // null maximum queries 0 to 0.
            apiService.getDepthNotesByRange(
                chart.masterWellId,
                0,
                maxMeasurement?.toLong() ?: 0,
                cfg.notesFilterNotes,
                cfg.notesFilterSurveys
            )
        }
    }

    if (response.raw().isSuccessful) {
        val items = (response.body() as? AWellNotesResponse)?.items?.let { ArrayList(it) }
        if (items != null) bucketRequests.value = items
    }
}
