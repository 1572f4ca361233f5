package tasks

import app.alerts.handlers.RigActivitySummaryLoader
import app.alerts.handlers.WellNotesLoader
import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel
import com.belvilin.rigvision.viewmodels.AWellNotesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Loaders of app.alerts.handlers under the names some screens launch them by, in the
// (arguments..., continuation) shape of a coroutine body (the continuation slot is unused).

/** Runs RigActivitySummaryLoader(model, rigId, alarm). */
class RigActivitySummaryRequest(
    private val model: ARigActivitySummaryViewModel,
    private val rigId: Int,
    private val alarm: Boolean,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { RigActivitySummaryLoader(model, rigId, alarm) }.startCoroutineUninterceptedOrReturn(completion)
}

/** Runs WellNotesLoader(model, wellId, from, to). */
class WellNotesRequest(
    private val model: AWellNotesViewModel,
    private val wellId: Int,
    private val from: String,
    private val to: String,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { WellNotesLoader(model, wellId, from, to) }.startCoroutineUninterceptedOrReturn(completion)
}
