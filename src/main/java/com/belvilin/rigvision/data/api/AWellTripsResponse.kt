package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellTrip
import kotlinx.serialization.Serializable

/**
 * Response wrapper for a list of a-well trips.
 */
@Serializable
data class AWellTripsResponse(
    val items: List<AWellTrip>,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
