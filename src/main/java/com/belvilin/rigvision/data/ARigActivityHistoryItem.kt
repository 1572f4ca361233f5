/*
 * Serializable rig activity history entry; every field has a default, so kotlinx.serialization can
 * decode input that omits any of them.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class ARigActivityHistoryItem(
    val activityCode: String = ""
    , val activityDescription: String = ""
    , val comment: String = ""
    , val endBitDepth: Double = 0.0
    , val endDepth: Double = 0.0
    , val endTime: String = ""
    , val startBitDepth: Double = 0.0
    , val startDepth: Double = 0.0
    , val startTime: String = ""
    , val hours: Double = 0.0
)
