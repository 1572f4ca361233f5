package app.ui.handlers

import app.alerts.state.AppBackgroundHolder
import app.ui.collectors.FragmentFlowCollector
import com.belvilin.rigvision.ui.ARalmeTixFragment
import kotlinx.coroutines.CoroutineScope

class RalmeTixServiceCollector(
    private val fragment: ARalmeTixFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * appBackgroundService is read when this runs, so the fragment must have it set by then.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The shared flow never completes, so this only returns by cancellation.
        (fragment.dependency as AppBackgroundHolder).backgroundFlow.collect(FragmentFlowCollector(fragment, 1))
    }
}
