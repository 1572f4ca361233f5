/*
 * Holds a decoded alert-notifications reply; a missing succeeded or errorMessage field falls back
 * to false or null.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AAlertsNotification
import kotlinx.serialization.Serializable

@Serializable
data class AAlertsNotificationsResponse (
    val succeeded: Boolean = false,
    val errorMessage: String? = null,
    val items: List<AAlertsNotification>
)
