/*
 * Holds a serializable well reading with depths, a timestamp and string values; ordering, equality
 * and hashing use the timestamp alone.
 */
package com.belvilin.rigvision.data

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import app.alerts.state.OffsetDateTimeKSerializer as OffsetDateTimeSerializer

@Serializable
data class AWellRecord(
    val holeDepth: Double = 0.0,
    val bitDepth: Double = 0.0,
    @Serializable(with = OffsetDateTimeSerializer::class) val time: OffsetDateTime = OffsetDateTime.MIN,
    val values: List<String> = emptyList()
) : Comparable<AWellRecord> {

    override fun compareTo(other: AWellRecord): Int {
        return time.compareTo(other.time)
    }

    /**
     * Two records at the same time are equal whatever their depths or values, so sets keep one per
     * time.
     */
    override fun equals(other: Any?): Boolean {
        return time == (other as? AWellRecord)?.time
    }

    override fun hashCode(): Int {
        return time.hashCode()
    }
}
