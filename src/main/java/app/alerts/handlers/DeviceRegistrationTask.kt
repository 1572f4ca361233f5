package app.alerts.handlers

import android.os.Build
import com.belvilin.rigvision.data.api.ADeviceRegistrationRequest
import com.belvilin.rigvision.viewmodels.AMainActivityViewModel

/**
 * Registers this device with the backend.
 *
 * @param vm      The ViewModel that owns the state (e.g. for stateSavedOnValidWellId check).
 * @param deviceId   The device id sent with the request.
 * @param token      The token being registered.
 */
internal suspend fun deviceRegistrationTask(vm: AMainActivityViewModel, token: String, deviceId: String) {
    val registrationRequest = ADeviceRegistrationRequest(token, Build.MODEL, deviceId)
    val response = vm.apiService.registerDevice(registrationRequest)
    // The flag is set only on a successful response with a body; a failure leaves it as it was and
    // never resets it to false.
    if (response.raw().isSuccessful && response.body() != null) {
        vm.stateSavedOnValidWellId = true
    }
}
