package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Redraw the track's traces whenever the view model's render-ready flag changes.
 */
suspend fun observeRenderReady(
    owner: ARalmeTixView,
    view: ARalmeTixTrackGraphView
) {
    // The flag's value itself is not used.
    // This suspends while the flow keeps emitting.
    owner.fRalmeTixViewModel.renderReady.collect(TrackUpdateAction(view, 3))
}

/**
 * The coroutine body the track graph view launches as ObserveRenderReady(owner, view, completion), as a
 * plain Function2 (scope, continuation): hands on to observeRenderReady.
 */
class ObserveRenderReady(
    private val owner: ARalmeTixView,
    private val view: ARalmeTixTrackGraphView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { observeRenderReady(owner, view) }.startCoroutineUninterceptedOrReturn(completion)
}
