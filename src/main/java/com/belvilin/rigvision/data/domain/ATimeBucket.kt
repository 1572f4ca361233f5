/*
 * Describes a time-range cache bucket that is normally one hour long and starts on an hour
 * boundary of its day; the realtime variant spans OffsetDateTime.MIN to MAX. Buckets sort by
 * fromTime, then by toTime, and wellMaxTime defaults to the bucket end. ofTime snaps a timestamp
 * to the start of its bucket through roundToBucketTime.
 */
package com.belvilin.rigvision.data.domain

import com.belvilin.rigvision.data.local.ABucketStatus
import java.time.Duration
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

data class ATimeBucket(
    var fromTime: OffsetDateTime,
    var toTime: OffsetDateTime = fromTime + BUCKET_TIME_DURATION,
    var wellMaxTime: OffsetDateTime = toTime,
    override var realtime: Boolean = false,
    override var status: ABucketStatus = ABucketStatus.PENDING
) : ACacheBucket(realtime, status), Comparable<ATimeBucket> {

    override fun compareTo(other: ATimeBucket): Int {
        val result = fromTime.compareTo(other.fromTime)
        if (result == 0) return toTime.compareTo(other.toTime)
        return result
    }

    companion object {
        /**
         * One hour in milliseconds, used both as the bucket length and as the rounding step.
         */
        private const val BUCKET_DURATION_MILLIS = 1000L * 60L * 60L
        @JvmStatic
        val BUCKET_TIME_DURATION: Duration = Duration.ofMillis(BUCKET_DURATION_MILLIS)

        @JvmStatic
        fun realtime(fromTime: OffsetDateTime = OffsetDateTime.MIN): ATimeBucket {
            return ATimeBucket(fromTime = fromTime, toTime = OffsetDateTime.MAX, realtime = true)
        }

        @JvmStatic
        fun ofTime(time: OffsetDateTime): ATimeBucket {
            return ATimeBucket(
                fromTime = time.roundToBucketTime()
            )
        }

        @JvmStatic
        fun OffsetDateTime.roundToBucketTime(): OffsetDateTime {
            val base = truncatedTo(ChronoUnit.DAYS)
            val millis = Duration.between(base, this).toMillis()
            val remainder = millis / BUCKET_DURATION_MILLIS
            val rounded = Duration
                .ofMillis((if ((millis xor BUCKET_DURATION_MILLIS) < 0L &&
            (remainder * BUCKET_DURATION_MILLIS != millis)) {
                remainder - 1L // rounds towards negative infinity
            } else remainder) * BUCKET_DURATION_MILLIS)
            return base + rounded
        }
    }
}
