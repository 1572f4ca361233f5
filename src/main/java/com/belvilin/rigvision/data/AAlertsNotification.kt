/*
 * Serializable record for one alert notification, holding data only.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as zero or empty strings.
 */
@Serializable
data class AAlertsNotification(
    val id: Int = 0,
    val targetName: String = "",
    val targetIdentifier: String = "",
    val alertId: Int = 0,
    val message: String = "",
    val sentDate: String = "",
    val masterWellId: Int = 0,
    val userId: Int = 0,
    val userDisplayName: String = ""
)
