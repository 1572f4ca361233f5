/*
 * Wraps a serialized list of well notes under the items key.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellNote
import kotlinx.serialization.Serializable

@Serializable
data class AWellNotesResponse(
    val items: List<AWellNote>,
)
