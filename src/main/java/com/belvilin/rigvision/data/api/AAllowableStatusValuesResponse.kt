/*
 * Decodes a reply holding a list of AAllowableStatusValue entries; if absent, succeeded becomes
 * false and errorMessage null.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AAllowableStatusValue
import kotlinx.serialization.Serializable

@Serializable
data class AAllowableStatusValuesResponse(
    val items: List<AAllowableStatusValue>,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
