/*
 * A text colour and background colour pair, serialized as two strings.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class ATextScreenConfigStyle(
    var color : String = "000000",
    var background : String = "FFFFFF"
)
