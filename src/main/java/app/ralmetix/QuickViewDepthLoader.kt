/*
 * Posts each quickViewDepth value to the track view as a Q_VIEW_DEPTH intent until cancelled.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

suspend fun ARalmeTixView.loadQuickViewDepth(trackRecyclerHolder: RalmeTixTrackView): Nothing =
    quickViewDepth.collect { trackRecyclerHolder.pendingIntent(TrackRecycler.Q_VIEW_DEPTH, it) }
