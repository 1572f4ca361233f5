/*
 * Each class keeps its arguments in fields from construction. When it is invoked as a Function2
 * with a scope and a continuation, it wraps one suspend call in a lambda and starts it with
 * startCoroutineUninterceptedOrReturn on that completion. The result is the call's value or
 * COROUTINE_SUSPENDED, which means the completion will be resumed later. None of the five invoke
 * methods reads the scope argument.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.TripTypeCode
import com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel
import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel
import com.belvilin.rigvision.viewmodels.AWellSurveysViewModel
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel
import com.belvilin.rigvision.viewmodels.AWellTripsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The loaders of this folder as the coroutine bodies the screens launch, in the (arguments...,
// continuation) shape their Java callers construct (the continuation slot is unused): invoke runs
// the loader with the launch's continuation.

/** Runs RigActivitySummaryLoader(model, rigId, alarm). */
class RigActivitySummaryLoader(
    private val model: ARigActivitySummaryViewModel,
    private val rigId: Int,
    private val alarm: Boolean,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Started unintercepted: the call runs at once on the invoking thread up to its first
     * suspension, with no dispatcher switch before it.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { RigActivitySummaryLoader(model, rigId, alarm) }.startCoroutineUninterceptedOrReturn(completion)
}

/** Runs RigActivityHistoryLoader(model, rigId). */
class RigActivityHistoryLoader(
    private val model: ARigActivityHistoryViewModel,
    private val rigId: Int,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * A fresh suspend lambda is built on each invoke, so invoking the same object twice starts the
     * call twice with the same fields.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { RigActivityHistoryLoader(model, rigId) }.startCoroutineUninterceptedOrReturn(completion)
}

/** Runs model.run(tripType, wellId, tripId) (TripDetailsFetch.kt). */
class TripDetailsFetch(
    private val tripType: TripTypeCode,
    private val model: AWellTripDetailsViewModel,
    private val wellId: Int,
    private val tripId: Int,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The constructor takes tripType before model, and run receives tripType, wellId and tripId in
     * that order.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { model.run(tripType, wellId, tripId) }.startCoroutineUninterceptedOrReturn(completion)
}

/** Runs model.run(wellId) (WellTripsFetch.kt). */
class WellTripsFetch(
    private val model: AWellTripsViewModel,
    private val wellId: Int,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Only the model and the well id are kept, and run gets the well id alone.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { model.run(wellId) }.startCoroutineUninterceptedOrReturn(completion)
}

/** Runs WellSurveysLoader(model, wellId, startTime, pageNum, pageSize, endTime, sortBy). */
class WellSurveysLoader(
    private val model: AWellSurveysViewModel,
    private val wellId: Int,
    private val startTime: String,
    private val pageNum: Int,
    private val pageSize: Int,
    private val endTime: String,
    private val sortBy: String,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * pageNum and pageSize come between startTime and endTime, the same order as the constructor,
     * so the two strings must not be swapped when either list changes.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { WellSurveysLoader(model, wellId, startTime, pageNum, pageSize, endTime, sortBy) }
            .startCoroutineUninterceptedOrReturn(completion)
}
