package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

// trip stroke rows
@Serializable
data class AWellTripStrokeDetails(
    val masterWellId: Int = 0,
    val tripId: Int = 0,
    val tripNumber: Int = 0,
    val headers: List<String> = emptyList(),
    val rowData: ArrayList<AWellTripStrokeRow> = arrayListOf()
)
