/*
 * Decodes a user alerts list reply: items must be present, and a missing succeeded field decodes
 * as false.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AUserAlertItem
import kotlinx.serialization.Serializable

@Serializable
data class AUserAlertsResponse(
    val items: List<AUserAlertItem>,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
