/*
 * The config, chart and optional maximum measurement are kept from construction. Each invoke
 * suspends on viewModel.run with them in config, chart, maximum order, which differs from the
 * constructor's order.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.data.ARalmeTixConfig
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The strip chart's notes fetch (ARalmeTixViewModel.run) in the shape Java launches it in (..., continuation). */
class RalmeTixNotesFetch(
    private val cfg: ARalmeTixConfig,
    private val viewModel: ARalmeTixViewModel,
    private val chart: ARalmeTix,
    private val maxMeasurement: Double?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launch scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run(cfg, chart, maxMeasurement)
    }
}
