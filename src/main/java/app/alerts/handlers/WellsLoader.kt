package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel

internal suspend fun ACacheConfigurationViewModel.loadWells() {
    val response = apiService.getWells(
        null,
        true,
        true,
        true
    )
    val data = response.body()
    if (response.isSuccessful && data != null) {
        // Keyed by id, so a duplicate id keeps the last well. A failed call leaves the old map.
        val wellsMap = data.items.associateBy { well -> well.id }
        wellsMapLive.postValue(wellsMap)
    }
}
