package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts missing keys; ralmetixTypeId and config stay
 * null unless supplied or assigned later.
 */
@Serializable
data class ARalmeTix (
    val source: ARalmeTixSourceType = ARalmeTixSourceType.STRIP_CHART,
    val sourceId: Int = 0,
    val id: String = "",
    val masterWellId: Int = 0,
    val userId: Int = 0,
    val name: String = "",
    val comparisonId: Int = 0,
    val defaultScreen: Boolean = false,
    val isRopGas: Boolean = false,
    val shared: Boolean = false,
    var ralmetixTypeId: ARalmeTixConfigType? = null,
    val updateRate: Int = 0,
    val derivedId: Int = 0,
    var config: ARalmeTixConfig? = null,
    ) {

    // The chart is shown by its name only.
    override fun toString(): String = name
}
