package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

suspend fun ARalmeTixView.loadQuickViewTime(trackRecyclerHolder: RalmeTixTrackView) =
    quickViewTime.collect { trackRecyclerHolder.pendingIntent(TrackRecycler.Q_VIEW_TIME, it) }
