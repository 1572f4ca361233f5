/*
 * Declares a kotlinx-serialization record for one trace entry. It combines tree-node fields (id,
 * text, nodeType, allowDrag, leaf) with display and scaling settings that are read from
 * capitalized keys. Every property is mutable and has a default.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Since every property has a default, any key missing from the input decodes to that default, and
 * alarm values decode to null. SerialName maps the capitalized keys, including the spaced "Auto
 * scale", to the Kotlin property names.
 */
@Serializable
data class ARalmeTixConfigTrace(
    var id: String = "",
    var text: String = "",
    var nodeType: String = "",
    var allowDrag: Boolean = false,
    var leaf: Boolean = false,

    @SerialName("LineFormat") var lineFormat: Int = 0,
    @SerialName("Low") var low: Int = 0,
    @SerialName("Visible") var visible: Boolean = false,
    @SerialName("Maximum") var maximum: Double = 0.0,
    @SerialName("FFUnit") var ffUnit: String = "",
    @SerialName("Thickness") var thickness: Int = 0,
    @SerialName("Inverted") var inverted: Boolean = false,
    @SerialName("Color") var color: String = "",
    @SerialName("Units") var units: String = "",
    @SerialName("Minimum") var minimum: Double = 0.0,
    @SerialName("Auto scale") var autoScale: Boolean = false,
    @SerialName("Label") var label: String = "",
    @SerialName("ParamName") var paramName: String = "",
    @SerialName("High") var high: Int = 0,
    @SerialName("DisplayPrecision") var displayPrecision: Int = 0,
    // Optional alarm values
    @SerialName("AlarmLow") var alarmLow: Float? = null,
    @SerialName("AlarmHigh") var alarmHigh: Float? = null
)
