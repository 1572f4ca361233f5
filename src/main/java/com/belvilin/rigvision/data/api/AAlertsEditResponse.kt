/*
 * Alert edit reply; absent fields decode as failure with a null errorMessage.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AAlertsEditResponse(
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
