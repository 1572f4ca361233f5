/*
 * Serializable wrapper that carries a list of AWell records in the property items.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWell
import kotlinx.serialization.Serializable

@Serializable
data class AWellsResponse(val items: List<AWell>)
