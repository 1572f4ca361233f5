/*
 * Serializable report type whose absent fields default to empty strings and zeros.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AIadcReportType(
    val id: String = "",
    val name: String = "",
    val defaultDate: Long = 0L,
    val priority: Int = 0
)
