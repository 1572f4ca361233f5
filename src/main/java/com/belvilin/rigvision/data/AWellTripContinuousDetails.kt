/*
 * Serializable trip table holding header strings and row objects; defaults make missing keys
 * decode as zero or empty.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellTripContinuousDetails(
    val masterWellId: Int = 0,
    val tripId: Int = 0,
    val tripNumber: Int = 0,
    val headers: List<String> = emptyList(),
    val rowData: ArrayList<AWellTripContinuousRow> = arrayListOf()
)
