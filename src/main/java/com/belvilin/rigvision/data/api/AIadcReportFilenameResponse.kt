/*
 * Serializable holder of one filename, which decoding requires to be present.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AIadcReportFilenameResponse(
    val filename: String
)
