package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel

suspend fun textScreenPostJob(model: ABoxesCellViewModel) {
    // With no screen loaded nothing is saved and the save state stays as it is.
    val screen = model.screenLive.value ?: return

    val id = screen.id
    model.apiService.saveTextScreen(id, screen)
    model.saveStateFlow.value = SaveState.NONE
}
