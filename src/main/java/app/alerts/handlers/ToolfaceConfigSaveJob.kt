package app.alerts.handlers

import com.belvilin.rigvision.data.AToolfaceConfig
import com.belvilin.rigvision.viewmodels.AToolfaceConfigViewModel

suspend fun toolfaceConfigSaveJob(model: AToolfaceConfigViewModel, payload: AToolfaceConfig) {
    val response = model.apiService.saveToolfaceConfig(model.selectedIndex, payload)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        model.configState.postValue(body.item.config)
    }
    // The saving flag is cleared on failure as well; the config updates only on success.
    model.savingState.postValue(false)
}
