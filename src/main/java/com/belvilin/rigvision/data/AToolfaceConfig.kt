/*
 * Holds mutable display settings for a toolface view that kotlinx.serialization can encode and
 * decode, with deepCopy giving an independent top-level copy that includes the two nested setting
 * objects.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * marineDial and toolfaceStyle have no defaults, so decoding fails if either is missing, while
 * other absent properties take their defaults.
 */
@Serializable
data class AToolfaceConfig (
    var outsideGridBackgroundColor: String = "",
    var insideGridBackgroundColor: String = "",
    var gridLineColor: String = "",
    var gridLineWidth: Int = 0,
    var gridLineStyle: AToolfaceConfigLineStyle = AToolfaceConfigLineStyle.BOTH,
    var mainTextColor: String = "",
    var outerTextColor: String = "",
    var showMarineDial: Boolean = true,
    var showCardinalDirections: Boolean = true,
    var toolfaceDisplayCount: Int = 0,
    var marineDial : AToolfaceConfigMarineDial,
    var toolfaceStyle : AToolfaceConfigStyle,
    var inclinationParamName: String = "",
    var inclinationThreshold: Int = 0,
){
    /**
     * The generated copy is shallow, so without these nested copy calls the new config would share
     * marineDial and toolfaceStyle with the original.
     */
    fun deepCopy(): AToolfaceConfig =
        this.copy(
            marineDial = this.marineDial.copy(),
            toolfaceStyle = this.toolfaceStyle.copy()
        )
}
