/*
 * Mutable per-date record of a well's report state, footage drilled, total depth and hasLTA flag,
 * serialized with kotlinx.serialization.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AIadcWellReportDate(
    var wellId: String = "",
    var reportDate: String = "",
    var reportState: String = "",
    var footageDrilled: Double = 0.0,
    var totalDepth: Double = 0.0,
    var hasLTA: Boolean = false,
)
