/*
 * Wraps a serializable list of AIadcWell entries under the wells key.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AIadcWell
import kotlinx.serialization.Serializable

@Serializable
data class AIadcWellsResponse(val wells: List<AIadcWell>)
