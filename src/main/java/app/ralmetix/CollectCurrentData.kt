package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Collect the current data and recreate all data charts in the strip chart.
 * Recreated charts are provided to the [ARalmeTixView.fRalmeTixViewModel].
 */
private suspend fun collectCurrentData(
    chartView: ARalmeTixView
) {
    // Every emission rebuilds the full chart set from the data and hands it to the view model.
    chartView.currentData.collect { data ->
        val charts = chartView.chartFactory.getCharts(data)
        chartView.fRalmeTixViewModel.createCharts(charts)
    }
}
