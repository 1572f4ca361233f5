package app.alerts.handlers

import com.belvilin.rigvision.data.ATextScreen
import com.belvilin.rigvision.viewmodels.ABoxesViewModel

suspend fun boxesScreenSaveJob(model: ABoxesViewModel) {
    // The cast throws if the exposed value is null or not an ATextScreen.
    val payload = model.screenExposed.value as ATextScreen
    model.apiService.saveTextScreen(model.screenId, payload)
}
