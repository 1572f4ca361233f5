/*
 * Depth sample at an epoch-millisecond instant in a named zone, sorted by that instant.
 */
package com.belvilin.rigvision.data

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

data class ADepthTimeTick(var timestamp: Long, var zoneId: String, var depth: Double = 0.0, var longTick: Boolean = false, var onBottom: Boolean = false): Comparable<ADepthTimeTick> {
    /**
     * Computed once at construction, so later timestamp or zoneId changes don't update it; an
     * unknown zoneId throws.
     */
    val time: OffsetDateTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.of(zoneId))
    override fun compareTo(other: ADepthTimeTick): Int {
        return time.compareTo(other.time)
    }
}
