package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Redraw the track's traces whenever the view model has built paths for newly cached buckets.
 */
suspend fun observeBucketStatus(
    owner: ARalmeTixView,
    view: ARalmeTixTrackGraphView
) {
    // The emitted build time itself is not used.
    // This suspends while the flow keeps emitting.
    owner.fRalmeTixViewModel.updateTime.collect(TrackUpdateAction(view, 3))
}

/**
 * The coroutine body the track graph view launches as ObserveBucketStatus(owner, view, completion), as a
 * plain Function2 (scope, continuation): hands on to observeBucketStatus.
 */
class ObserveBucketStatus(
    private val owner: ARalmeTixView,
    private val view: ARalmeTixTrackGraphView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { observeBucketStatus(owner, view) }.startCoroutineUninterceptedOrReturn(completion)
}
