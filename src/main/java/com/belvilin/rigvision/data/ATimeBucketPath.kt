/*
 * Bucket path for a time range, ordered by start time, then end time.
 */
package com.belvilin.rigvision.data

import com.belvilin.rigvision.data.domain.ATimeBucket
import java.time.OffsetDateTime

internal data class ATimeBucketPath(
    var fromTime: OffsetDateTime,
    var toTime: OffsetDateTime = fromTime.plus(ATimeBucket.BUCKET_TIME_DURATION),
) : ABucketPath(), Comparable<ATimeBucketPath> {
    /**
     * Equal starts fall back to comparing toTime.
     */
    override fun compareTo(other: ATimeBucketPath): Int =
        if (fromTime.compareTo(other.fromTime) == 0) {
            toTime.compareTo(other.toTime)
        } else {
            fromTime.compareTo(other.fromTime)
        }

}
