/*
 * Serializable record pairing a depth parameter with a value parameter by id and name; every field
 * has a default, so decoding accepts input that omits any field.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellParameterOffsetItem(
    var depthParamId: Int = 0,
    var depthParamName: String = "",
    var id: Int = 0,
    var valueParamId: Int = 0,
    var valueParamName: String = ""
)
