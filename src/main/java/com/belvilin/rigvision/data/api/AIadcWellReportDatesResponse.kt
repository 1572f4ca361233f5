/*
 * Wraps a serializable list of AIadcWellReportDate entries under the data key.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AIadcWellReportDate
import kotlinx.serialization.Serializable

@Serializable
data class AIadcWellReportDatesResponse(val data: List<AIadcWellReportDate>)
