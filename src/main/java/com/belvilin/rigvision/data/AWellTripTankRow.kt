/*
 * Models one serialized row of a well trip tank log, mapping each exact column heading (units
 * included) to a Kotlin property through SerialName.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every column is a String defaulting to empty, so a record missing any key still decodes, and
 * numbers such as bit depth or barrels stay as text that callers must parse; fullNumber is read
 * from the "Fill Number" key.
 */
@Serializable
data class AWellTripTankRow(
    @SerialName("Time")                     val time: String = "",
    @SerialName("Fill Number")              val fullNumber: String = "",
    @SerialName("Bit Depth (ft)")           val bitDepthFt: String = "",
    @SerialName("Flow Out (%)")             val flowOutPct: String = "",
    @SerialName("Flow Out")                 val flowOut: String = "",
    @SerialName("Active PVT (BBL)")         val activePvt: String = "",
    @SerialName("Trip Tank 1 (BBL)")        val tripTank1Bbl: String = "",
    @SerialName("Trip Tank 2 (BBL)")        val tripTank2Bbl: String = "",
    @SerialName("Trip Tank 1 G/L -D (BBL)") val tripTank1GldBbl: String = "",
    @SerialName("Trip Tank 2 G/L -D (BBL)") val tripTank2GldBbl: String = "",
    @SerialName("Fill BLS (BBL)")           val fillBlsBbl: String = "",
    @SerialName("Fill BLS Exp. (BBL)")      val fillBlsExpBbl: String = "",
    @SerialName("Total Fill BLS (BBL)")     val totalFillBlsBbl: String = "",
    @SerialName("Fill BLS Difference (BBL)") val fillBlsDifferenceBbl: String = "",
    @SerialName("Total Fill BLS Exp. (BBL)") val totalFillBlsExpBbl: String = ""
)
