package com.belvilin.rigvision.data

/**
 * Inclination and azimuth start null rather than 0.0, so an unset angle stays distinguishable from
 * zero.
 */
data class AQuickDataViewRecord(
    var bitDepth: Double = 0.0,
    var direction: Double = 0.0,
    var inclination: Double? = null,
    var azimuth: Double? = null
) {
    /**
     * The constructor with default arguments in the form the Java callers use (the compiler's own
     * is not visible to them): each set bit i of mask takes parameter i's default; marker is unused.
     */
    constructor(bitDepth: Double, direction: Double, inclination: Double?, azimuth: Double?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) 0.0 else bitDepth,
        if (mask and 2 != 0) 0.0 else direction,
        if (mask and 4 != 0) null else inclination,
        if (mask and 8 != 0) null else azimuth
    )
}
