/*
 * Mutable record of one well report's identity, revision and status, serialized with
 * kotlinx.serialization.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input with keys missing.
 */
@Serializable
data class AIadcWellReport(
    var moduleAssemblyId: String = "",
    var name: String = "",
    var reportDate: String = "",
    var reportGUID: String = "",
    var reportId: Int = 0,
    var type: Int = 0,
    var reportStatus: String = "",
    var revision: Int = 0,
    var wellId: String = "",
)
