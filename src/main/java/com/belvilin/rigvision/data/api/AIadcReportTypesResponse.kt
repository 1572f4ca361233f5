/*
 * Wraps the list of AIadcReportType entries, serialized under the modules key.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AIadcReportTypesResponse(val modules: List<AIadcReportType>)
