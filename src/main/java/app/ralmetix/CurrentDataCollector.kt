/*
 * Posts each currentData value to the track view as a DATA intent until cancelled.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

suspend fun ARalmeTixView.loadCurrentData(trackRecyclerHolder: RalmeTixTrackView): Nothing =
    currentData.collect { trackRecyclerHolder.pendingIntent(TrackRecycler.DATA, it) }
