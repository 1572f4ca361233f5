package ralmetix

import app.alerts.state.RalmeTixConfigs.configOf
import app.ralmetix.AxisUpdateAction
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Redraw the axis UI when the strip chart's type changes, since the type decides which of the time
 * and depth axes are drawn. The new layout comes with the config (ApplyRalmeTixConfig).
 */
suspend fun ApplyRalmeTixType(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    chartView.ralmeTix.map { configOf(it).type }.distinctUntilChanged()
        .collect(AxisUpdateAction(axisView, 13))
}
