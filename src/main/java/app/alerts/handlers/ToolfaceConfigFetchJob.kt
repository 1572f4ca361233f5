package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel

suspend fun toolfaceConfigFetchJob(model: AToolfaceConfigViewModel, wellId: Int) {
    val response = model.apiService.getToolfaceConfig(wellId)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        model.configState.postValue(body.item.config)
        model.selectedIndex = body.item.masterWellId
    }
    // The dirty flag is cleared both when the request fails or has no body and on success.
    model.dirtyState.postValue(false)
}
