package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellTripTankDetails
import kotlinx.serialization.Serializable

/**
 * Response wrapper for a single tank details item.
 */
@Serializable
data class AWellTripTankDetailsResponse(
    val item: AWellTripTankDetails,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
