/*
 * Serializable pair of a string id and text; missing fields decode as empty strings.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellAlertTargetType(
    val id: String = "",
    val text: String = ""
)
