package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the track graph view launches as RedrawTrack(view, completion) after a size
 * change, as a plain Function2 (scope, continuation): hands on to ARalmeTixTrackGraphView.drawTraces.
 */
class RedrawTrack(
    private val view: ARalmeTixTrackGraphView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { ARalmeTixTrackGraphView.drawTraces(view) }.startCoroutineUninterceptedOrReturn(completion)
}
