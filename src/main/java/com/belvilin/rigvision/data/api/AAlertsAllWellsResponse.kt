/*
 * Reply with per-well alert items; items has no default, so JSON lacking it fails to decode.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellAlertsItem
import kotlinx.serialization.Serializable

@Serializable
data class AAlertsAllWellsResponse(
    val items: List<AWellAlertsItem>,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
