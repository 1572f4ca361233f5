package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ABoxesViewModel

suspend fun boxesScreenFetchJob(model: ABoxesViewModel, wellId: Int) {
    model.editingLive.value = true
    val response = model.apiService.getTextScreen(wellId)
    // The editing flag covers only the request; a failed response or a missing body leaves the
    // screen data untouched.
    model.editingLive.value = false
    val body = response.body() ?: return
    if (response.isSuccessful) {
        model.screenId = wellId
        model.screenLive.value = body.item
        model.configRowsLive.value = ABoxesViewModel.transposeConfig(body.item.config)
    }
}
