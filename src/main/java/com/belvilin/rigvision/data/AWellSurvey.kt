/*
 * Holds a serializable well survey point with depth, azimuth, inclination and tool-face values;
 * the timestamp stays an unparsed string.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellSurvey(
    val masterWellId: Int = 0,
    val timestamp: String = "",
    val surveyDepth: Double = 0.0,
    val azimuth: Double = 0.0,
    val inclination: Double = 0.0,
    val gravityToolFaceField: Double = 0.0,
    val magneticToolFaceField: Double = 0.0
)
