/*
 * Serializable settings for one text cell: parameter name, label, units, value, precision, alarm
 * bounds, visibility and three colour styles; defaults fill any key missing from input.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only four fields take capitalised serial names; the others serialize under their property names.
 */
@Serializable
data class ATextScreenConfig(
    @SerialName("ParamName") var paramName: String = "",
    var label: String = "---",
    var units: String = "",
    @SerialName("DisplayPrecision") var displayPrecision: Double = 0.0,
    var value : String = "---",
    var labelStyle : ATextScreenConfigStyle = ATextScreenConfigStyle("#000000", "#DDDDDD"),
    var valueStyle : ATextScreenConfigStyle = ATextScreenConfigStyle("#FFFFFF", "#000000"),
    var unitsStyle : ATextScreenConfigStyle = ATextScreenConfigStyle("#000000", "#DDDDDD"),
    @SerialName("AlarmLow") var alarmLow : Double = 0.0,
    @SerialName("AlarmHigh") var alarmHigh : Double = 0.0,
    var hidden : Boolean = false
)
