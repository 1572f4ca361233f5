/*
 * Serializable registration payload carrying a device token, device name and UUID.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ADeviceRegistrationRequest(
    val deviceToken: String,
    val deviceName: String,
    val uuid: String
)
