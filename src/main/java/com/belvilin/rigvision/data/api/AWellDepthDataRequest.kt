/*
 * Serializable request naming the parameters to fetch over a depth range, always holding both
 * depth bounds as Double.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AWellDepthDataRequest(val paramNames: List<String>, val minDepth: Double, val maxDepth: Double) {
    /**
     * Accepts Long depths and widens them, so 1500L becomes 1500.0.
     */
    constructor(paramNames: List<String>, minDepth: Long, maxDepth: Long) : this(
        paramNames,
        minDepth.toDouble(),
        maxDepth.toDouble()
    )
}
