/*
 * Depth range, sorted by start then end.
 */
package com.belvilin.rigvision.data

/**
 * fromDepth 2000 defaults toDepth to 3000.
 */
data class ADepthBucketPath(var fromDepth: Long, var toDepth: Long = fromDepth + 1000): ABucketPath(), Comparable<ADepthBucketPath> {
    override fun compareTo(other: ADepthBucketPath): Int {
        return compareValuesBy(this, other, { it.fromDepth }, { it.toDepth })
    }
}
