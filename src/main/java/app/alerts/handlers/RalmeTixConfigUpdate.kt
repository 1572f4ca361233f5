package app.alerts.handlers

import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigViewModel

suspend fun ARalmeTixConfigViewModel.run(chart: ARalmeTix) {
    chartState.postValue(chart)
    // A chart without a config posts null to both config and type.
    configState.postValue(chart.config?.copy())
    typeState.postValue(chart.config?.type)
}
