/*
 * Describes one depth range with its maximum depth and a mutable status that starts as PENDING.
 */
package com.belvilin.rigvision.data.local

data class ALocalDepthBucket(
    val fromDepth: Long,
    val toDepth: Long,
    val maxDepth: Double,
    var status: ABucketStatus = ABucketStatus.PENDING,
) {
    /**
     * Table and column name constants for storing buckets.
     */
    companion object {
        const val TABLE_NAME = "depth_bucket"
        const val TO_DEPTH = "to_depth"
        const val FROM_DEPTH = "from_depth"
        const val MAX_DEPTH = "max_depth"
        const val STATUS = "status"
    }
}
