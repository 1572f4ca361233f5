package charts

import app.alerts.state.RalmeTixConfigs
import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.data.ARalmeTixConfig
import com.belvilin.rigvision.data.ARalmeTixConfigTrace
import com.belvilin.rigvision.data.ARalmeTixConfigTrack

// The strip chart config helpers of app.alerts.state.RalmeTixConfigs under the names the chart
// code calls them by.

/** RalmeTixConfigs.configOf */
fun configOf(chart: ARalmeTix?): ARalmeTixConfig = RalmeTixConfigs.configOf(chart)

/** RalmeTixConfigs.configOf */
fun ARalmeTix?.chartConfig(): ARalmeTixConfig = RalmeTixConfigs.configOf(this)

/** RalmeTixConfigs.isLogScale */
val ARalmeTixConfigTrack.isLogScale: Boolean
    get() = RalmeTixConfigs.isLogScale(this)

/** RalmeTixConfigs.visibleTraces */
@Suppress("UNCHECKED_CAST")
fun ARalmeTixConfigTrack.visibleTraces(): List<ARalmeTixConfigTrace> =
    RalmeTixConfigs.visibleTraces(this) as List<ARalmeTixConfigTrace>
