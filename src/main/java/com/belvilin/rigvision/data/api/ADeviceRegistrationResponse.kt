/*
 * Serializable registration result; absent fields decode as false and null.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ADeviceRegistrationResponse(
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
