package app.ui.collectors

import com.belvilin.rigvision.ui.ARalmeTixFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the app's background flag for the strip chart screen (true while the app is in the
 * background). When the app comes back to the foreground the well data cache is reloaded, so the
 * chart catches up with what arrived meanwhile. kind only tells the call sites apart.
 */
class FragmentFlowCollector(
    private val fragment: ARalmeTixFragment,
    private val kind: Int
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            fragment.getWellDataCacheViewModel().reloadData(false)
        }
    }
}
