/*
 * Decodes a reply holding one AAllowableOperationsItem; when the JSON omits them, succeeded reads
 * as false and errorMessage as null.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AAllowableOperationsItem
import kotlinx.serialization.Serializable

@Serializable
data class AAllowableOperationsResponse(
    val item: AAllowableOperationsItem,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
