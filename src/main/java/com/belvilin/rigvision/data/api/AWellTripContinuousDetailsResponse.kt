/*
 * Serializable wrapper for one AWellTripContinuousDetails item; item is required, while succeeded
 * and errorMessage default to false and null when missing.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellTripContinuousDetails
import kotlinx.serialization.Serializable

@Serializable
data class AWellTripContinuousDetailsResponse(
    val item: AWellTripContinuousDetails,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
