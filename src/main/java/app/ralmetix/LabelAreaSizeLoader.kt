/*
 * Posts every labelAreaSize value to the track view as an UPDATE intent until cancelled.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

suspend fun ARalmeTixView.loadLabelAreaSize(trackRecyclerHolder: RalmeTixTrackView): Nothing =
    labelAreaSize.collect {
        trackRecyclerHolder.pendingIntent(TrackRecycler.UPDATE, it)
    }
