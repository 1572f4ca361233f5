package app.alerts.handlers

import app.alerts.state.RalmeTixConfigs
import com.belvilin.rigvision.data.api.ARalmeTixItemResponse
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel

suspend fun ARalmeTixViewModel.run(id: String) {
    val response = apiService.getRalmeTix(id)
    // Loading is cleared whether or not the request succeeded.
    loadingLiveData.postValue(false)
    if (!response.raw().isSuccessful) {
        ARalmeTixViewModel.startTime
    }
    // A failed request or a wrong body type gives a null chart item.
    val item = (response.body() as? ARalmeTixItemResponse)?.item
    chartLiveData.postValue(item)

    val cfg = RalmeTixConfigs.configOf(item)
    renderReady.value = cfg.showNotes
}
