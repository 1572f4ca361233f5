/*
 * Alert toggle reply; omitted fields decode as succeeded false with a null errorMessage.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AAlertToggleResponse(
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
