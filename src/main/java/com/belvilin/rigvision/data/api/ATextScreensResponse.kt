/*
 * Serializable wrapper around a required list of ATextScreen items, with no status or error
 * fields.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ATextScreen
import kotlinx.serialization.Serializable

@Serializable
data class ATextScreensResponse(
    val items: List<ATextScreen>
)
