/*
 * Models one track node of a settings tree, read and written with kotlinx.serialization. The tree
 * fields (id, text, nodeType, expanded, allowDrag, leaf) and traces use their property names as
 * keys, while the display settings use spaced, capitalised keys set by SerialName. All properties
 * are mutable vars, so callers edit a track in place; deepCopy gives an editable copy whose trace
 * list is separate from this track's.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so input lacking any of these keys still decodes, for
 * example to empty strings, zero limits or false flags.
 */
@Serializable
data class ARalmeTixConfigTrack(
    var id: String = "",
    var text: String = "",
    var nodeType: String = "",
    var expanded: Boolean = false,
    var allowDrag: Boolean = false,
    var leaf: Boolean = false,

    @SerialName("Name")
    var name: String = "",
    @SerialName("Background Color")
    var backgroundColor: String = "",
    @SerialName("Log Minimum")
    var logMinimum: Double = 0.0,
    @SerialName("Log Maximum")
    var logMaximum: Double = 0.0,
    @SerialName("Annotation Color")
    var annotationColor: String = "",
    @SerialName("Show Annotation")
    var showAnnotation: Boolean = false,
    @SerialName("Auto scale")
    var autoScale: Boolean = false,
    @SerialName("Linear Maximum")
    var linearMaximum: Int = 0,
    @SerialName("Scale")
    var scale: String = "",
    @SerialName("Linear Minimum")
    var linearMinimum: Int = 0,
    @SerialName("Grid Color")
    var gridColor: String = "",
    @SerialName("Visible")
    var visible: Boolean = false,
    @SerialName("Friction Factor Legend Text Color")
    var frictionFactorLegendTextColor: String = "",
    @SerialName("Friction Factor Legend Box Border Color")
    var frictionFactorLegendBoxBorderColor: String = "",
    @SerialName("Friction Factor Legend Background Color")
    var frictionFactorLegendBackgroundColor: String = "",
    var traces: List<ARalmeTixConfigTrace> = emptyList()
) {
    /**
     * Plain copy() would share the traces with this track, so editing a trace of the copy would
     * also change this track's.
     */
    fun deepCopy(): ARalmeTixConfigTrack = copy(traces = traces.map { it.copy() })

    /**
     * Fixed strings for scale names, readable without a track instance.
     */
    companion object {
        const val SCALE_LINEAR = "Linear"
        const val SCALE_LOG = "Log"
    }
}
