/*
 * Serializable table for one trip of one well, holding the column header strings and a mutable
 * list of rows.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellTripTankDetails(
	val masterWellId: Int = 0,
	val tripId: Int = 0,
	val tripNumber: Int = 0,
	val headers: List<String> = emptyList(),
	val rowData: ArrayList<AWellTripTankRow> = arrayListOf(),
)
