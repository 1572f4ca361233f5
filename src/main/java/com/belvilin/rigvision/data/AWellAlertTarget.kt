/*
 * Serializable link from an alert to one target; absent keys decode to zero or null defaults.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellAlertTarget(
    val id: Int = 0,
    val alertId: Int = 0,
    val targetType: Int = 0,
    val targetTypeName: String? = null,
    val targetName: String? = null,
    val targetIdentifier: String? = null
)
