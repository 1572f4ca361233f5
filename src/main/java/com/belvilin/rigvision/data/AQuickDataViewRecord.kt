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
)
