/*
 * Holds one serializable configuration record that kotlinx.serialization decodes from and encodes
 * to external keys. The record covers display settings, colour strings, note flags and a nested
 * list of track entries. Properties declared with var, such as type, the ranges, the colours and
 * tracks, can be changed in place after decoding, while the others stay fixed.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ARalmeTixConfig(
    val id: Int = 0,
    val text: String = "",
    val nodeType: String = "",
    val expanded: Boolean = false,
    val isRopGas: Boolean = false,
    val allowDrag: Boolean = false,
    @SerialName("Master Well ID")
    val masterWellId: Int = 0,
    @SerialName("Type")
    var type: ARalmeTixConfigType = ARalmeTixConfigType.TIME,
    @SerialName("Visible Tracks")
    var visibleTracks: Int = 0,
    @SerialName("Orientation")
    val orientation: ARalmeTixConfigOrientation = ARalmeTixConfigOrientation.VERTICAL,
    @SerialName("Alarm Rate")
    val alarmRate: Int = 0,
    @SerialName("RunType")
    val runType: String = "",
    @SerialName("Time Range")
    var timeRange: Long = 0,
    @SerialName("Depth Range")
    var depthRange: Float = 0f,
    @SerialName("Friction Factor")
    val frictionFactor: Boolean = false,
    @SerialName("DepthName")
    val depthName: String = "",
    @SerialName("DepthParamName")
    val depthParamName: String = "",
    @SerialName("Parameter")
    val parameter: String = "",
    @SerialName("Background Color")
    var backgroundColor: String = "#000000",
    @SerialName("Line Color")
    var lineColor: String = "#FFFFFF",
    @SerialName("Axis Font Color")
    var axisFontColor: String = "#FFFFFF",
    @SerialName("On Bottom Color")
    var onBottomColor: String = "",
    @SerialName("Off Bottom Color")
    var offBottomColor: String = "",
    @SerialName("ShowNotes")
    var showNotes: Boolean = false,
    @SerialName("NotesBGColor")
    var notesBgColor: String = "",
    @SerialName("NotesColor")
    var notesColor: String = "",
    @SerialName("NotesFilter_Notes")
    var notesFilterNotes: Boolean = false,
    @SerialName("NotesFilter_Surveys")
    var notesFilterSurveys: Boolean = false,
    var tracks: List<ARalmeTixConfigTrack> = emptyList()
)
