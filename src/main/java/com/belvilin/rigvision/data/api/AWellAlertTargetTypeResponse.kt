/*
 * Serialized list of alert target types; an absent succeeded decodes as false and an absent
 * errorMessage as null.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellAlertTargetType
import kotlinx.serialization.Serializable

@Serializable
data class AWellAlertTargetTypeResponse(
    val items: List<AWellAlertTargetType>,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
