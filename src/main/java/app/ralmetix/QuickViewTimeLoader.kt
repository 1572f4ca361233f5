/*
 * Posts each quickViewTime value to the track view as a Q_VIEW_TIME intent until cancelled.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

suspend fun ARalmeTixView.loadQuickViewTime(trackRecyclerHolder: RalmeTixTrackView): Nothing =
    quickViewTime.collect { trackRecyclerHolder.pendingIntent(TrackRecycler.Q_VIEW_TIME, it) }
