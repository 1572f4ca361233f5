/*
 * Publishes a chart to chartState, a copy of its config to configState and the config's type to
 * typeState, each through postValue, so a chart without a config posts null to both.
 * RalmeTixConfigUpdate wraps this in a coroutine block taking the model and chart, and ignores its
 * scope argument.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel

suspend fun ARalmeTixConfigViewModel.run(chart: ARalmeTix) {
    chartState.postValue(chart)
    configState.postValue(chart.config?.copy())
    typeState.postValue(chart.config?.type)
}

/**
 * The coroutine body callers launch as RalmeTixConfigUpdate(..., completion): hands on to run.
 */
class RalmeTixConfigUpdate(
    private val model: ARalmeTixConfigViewModel,
    private val chart: ARalmeTix,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.run(chart)
    }
}
