package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Redraw the track's traces whenever the strip chart's depth range changes.
 */
suspend fun observeDepthRange(
    owner: ARalmeTixView,
    view: ARalmeTixTrackGraphView
) {
    // The span is stored on the track before it redraws.
    // This suspends while the flow keeps emitting.
    owner.depthRange.collect(TrackUpdateAction(view, 2))
}

/**
 * The coroutine body the track graph view launches as ObserveDepthRange(owner, view, completion), as a
 * plain Function2 (scope, continuation): hands on to observeDepthRange.
 */
class ObserveDepthRange(
    private val owner: ARalmeTixView,
    private val view: ARalmeTixTrackGraphView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { observeDepthRange(owner, view) }.startCoroutineUninterceptedOrReturn(completion)
}
