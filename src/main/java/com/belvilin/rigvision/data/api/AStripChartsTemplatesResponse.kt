/*
 * Serializable AStripChartsTemplate list; items lacks a default, so input must include it.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AStripChartsTemplate
import kotlinx.serialization.Serializable

@Serializable
data class AStripChartsTemplatesResponse(
    val items: List<AStripChartsTemplate>
)
