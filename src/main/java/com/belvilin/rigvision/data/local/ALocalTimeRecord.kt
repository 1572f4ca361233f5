/*
 * Room entity for one sampled record keyed by epoch-millisecond timestamp, with bit and hole depth
 * and nullable values; records sort by an OffsetDateTime rebuilt from timestamp and zone id.
 */
package com.belvilin.rigvision.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

@Entity(
    tableName = ALocalTimeRecord.TABLE_NAME,
)
data class ALocalTimeRecord @JvmOverloads constructor(
    @PrimaryKey @ColumnInfo(name=TIMESTAMP) var timestamp: Long,
    @ColumnInfo(name=ZONE_ID) var zoneId: String,
    @ColumnInfo(name = REALTIME) var realtime: Boolean,
    @ColumnInfo(name = BIT_DEPTH) var bitDepth: Double,
    @ColumnInfo(name = HOLE_DEPTH) var holeDepth: Double,
    @ColumnInfo(name = VALUES) var values: List<Double?> = emptyList(),
): Comparable<ALocalTimeRecord> {
    /**
     * Computed once at construction: later changes to timestamp or zoneId don't update it, and an
     * unknown zone id makes ZoneId.of throw.
     */
    val time: OffsetDateTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.of(zoneId))
    /**
     * Not a constructor property, so equals, hashCode and copy ignore it.
     */
    var maxValues: List<Double?> = emptyList()
    override fun compareTo(other: ALocalTimeRecord): Int {
        return time.compareTo(other.time)
    }

    companion object {
        const val TABLE_NAME = "time_record"

        const val TIMESTAMP = "timestamp"
        const val ZONE_ID = "zone_id"
        const val REALTIME = "realtime"
        const val BIT_DEPTH = "bit_depth"
        const val HOLE_DEPTH = "hole_depth"
        const val VALUES = "value"
    }
}
