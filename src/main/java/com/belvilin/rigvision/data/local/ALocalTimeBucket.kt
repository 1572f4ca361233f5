/*
 * Room entity describing one time range by three instants, each kept as epoch milliseconds plus a
 * zone id string, with a status that starts as PENDING and can be changed in place.
 */
package com.belvilin.rigvision.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = ALocalTimeBucket.TABLE_NAME,
)
data class ALocalTimeBucket(
    @PrimaryKey @ColumnInfo(name=FROM_TIMESTAMP) val fromTimestamp: Long,
    @ColumnInfo(name=FROM_ZONE_ID) val fromZoneId: String,
    @ColumnInfo(name=TO_TIMESTAMP) val toTimestamp: Long,
    @ColumnInfo(name=TO_ZONE_ID) val toZoneId: String,
    @ColumnInfo(name=MAX_TIMESTAMP) val maxTimestamp: Long,
    @ColumnInfo(name=MAX_ZONE_ID) val maxZoneId: String,
    @ColumnInfo(name=STATUS) var status: ABucketStatus = ABucketStatus.PENDING
) {
    companion object {
        const val TABLE_NAME = "time_bucket"

        const val FROM_TIMESTAMP = "from_timestamp"
        const val FROM_ZONE_ID = "from_zone_id"
        const val TO_TIMESTAMP = "to_timestamp"
        const val TO_ZONE_ID = "to_zone_id"
        const val MAX_TIMESTAMP = "max_timestamp"
        const val MAX_ZONE_ID = "max_zone_id"
        const val STATUS = "status"
    }
}
