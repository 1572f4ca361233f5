/*
 * Holds one trip stroke table row, mapping each column's header text to a string property through
 * kotlinx serialization.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so a row missing any column still decodes, and numeric
 * values are kept as unparsed text.
 */
@Serializable
data class AWellTripStrokeRow(
    @SerialName("Time") val time: String = "",
    @SerialName("Fill Number") val fullNumber: String = "",
    @SerialName("Bit Depth (ft)") val bitDepthFt: String = "",
    @SerialName("Flow Out (%)") val flowOutPct: String = "",
    @SerialName("Flow Out") val flowOut: String = "",
    @SerialName("Active PVT (BBL)") val activePvt: String = "",
    @SerialName("Strokes For Fill ()") val strokesForFill: String = "",
    @SerialName("Total Fill BLS (BBL)") val totalFillBls: String = "",
)
