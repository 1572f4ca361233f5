/*
 * Holds one activity summary row for kotlinx serialization; fields missing when decoded take empty
 * or zero defaults.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class ARigActivitySummaryItem(
    val activityCode: String = "",
    val activityCodeText: String = "",
    val activitySubCode: Int = 0,
    val hours: Double = 0.0,
    val uniqueId: Int = 0
)
