package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellTripStrokeDetails
import kotlinx.serialization.Serializable

/**
 * Response wrapper for a single stroke details item.
 */
@Serializable
data class AWellTripStrokeDetailsResponse(
    val item: AWellTripStrokeDetails,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
