/*
 * Stores one depth-indexed reading, keeping its time as epoch milliseconds plus a zone id.
 */
package com.belvilin.rigvision.data.local

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * JvmOverloads adds a Java constructor that omits values and leaves the list empty.
 */
data class ALocalDepthRecord @JvmOverloads constructor(
    val timestamp: Long,
    val zoneId: String,
    val realtime: Boolean,
    val bitDepth: Double,
    val holeDepth: Double,
    var values: List<Double?> = listOf(),
) : Comparable<ALocalDepthRecord> {
    /**
     * Computed once at construction, so an unknown zone id makes ZoneId.of throw and construction
     * fails.
     */
    val time: OffsetDateTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.of(zoneId))
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var maxValues: List<Double?> = listOf()

    /**
     * Orders by hole depth only, so two records at the same hole depth compare as 0 whatever their
     * other fields hold.
     */
    override fun compareTo(other: ALocalDepthRecord): Int {
        return holeDepth.compareTo(other.holeDepth)
    }

    companion object {
        const val TABLE_NAME = "depth_record"
        const val TIMESTAMP = "timestamp"
        const val ZONE_ID = "zone_id"
        const val REALTIME = "realtime"
        const val VALUES = "value"
        const val BIT_DEPTH = "bit_depth"
        const val HOLE_DEPTH = "hole_depth"
    }
}
