/*
 * Serializable result with a success flag and optional error text; absent fields decode to false
 * and null.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AAlertDeleteResponse(
    val succeeded: Boolean = false,
    val errorMessage: String? = null,
)
