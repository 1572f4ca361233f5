/*
 * Serializable ARalmeTix list; items has no default, so decoding requires it.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ARalmeTix
import kotlinx.serialization.Serializable

@Serializable
data class AStripChartsResponse(
    val items: List<ARalmeTix>
)
