/*
 * Describes a depth-range cache bucket that is normally 1000 units wide and starts at a multiple
 * of 1000; the realtime variant instead stays open up to Long.MAX_VALUE. Buckets sort by
 * fromDepth, then by toDepth, and ofDepth snaps any depth to the start of its bucket.
 */
package com.belvilin.rigvision.data.domain

import com.belvilin.rigvision.data.local.ABucketStatus

data class ADepthBucket(
    var fromDepth: Long,
    var toDepth: Long = fromDepth + BUCKET_DEPTH_SIZE,
    var wellMaxDepth: Double = 0.0,
    override var realtime: Boolean = false,
    override var status: ABucketStatus = ABucketStatus.PENDING
) : ACacheBucket(realtime, status), Comparable<ADepthBucket> {

    override fun compareTo(other: ADepthBucket): Int {
        val result = fromDepth.compareTo(other.fromDepth)
        if (result == 0) return toDepth.compareTo(other.toDepth)
        return result
    }

    companion object {
        const val BUCKET_DEPTH_SIZE = 1000L
        @JvmStatic
        fun realtime(fromDepth: Long = 0L): ADepthBucket {
            return ADepthBucket(fromDepth = fromDepth, toDepth = Long.MAX_VALUE, realtime = true)
        }
        @JvmStatic
        fun ofDepth(depth: Double): ADepthBucket {
            return ADepthBucket(
                fromDepth = roundToBucketDepth(depth),
                wellMaxDepth = 0.0
            )
        }

        @JvmStatic
        fun roundToBucketDepth(depth: Double): Long {
            val depthLong = depth.toLong()
            val remainder = depthLong / BUCKET_DEPTH_SIZE
            return (if ((depthLong xor BUCKET_DEPTH_SIZE) < 0L &&
                (remainder * BUCKET_DEPTH_SIZE != depthLong)) {
                remainder - 1L // rounds towards negative infinity
            } else remainder) * BUCKET_DEPTH_SIZE
        }
    }
}
