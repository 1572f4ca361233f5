/*
 * Holds one time-indexed well reading with its depths and named, nullable channel values.
 */
package com.belvilin.rigvision.data.domain

import java.time.OffsetDateTime

data class ATimeWellRecord(
    val time: OffsetDateTime,
    val realtime: Boolean,
    val bitDepth: Double,
    val holeDepth: Double,
    val values: Map<String, Double?>
)
