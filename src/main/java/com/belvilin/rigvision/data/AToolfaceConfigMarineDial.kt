/*
 * Serializable dial settings: background colour, line and text colour, and line width.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AToolfaceConfigMarineDial(
    var backgroundColor:String="",
    var lineAndTextColor:String="",
    var lineWidth:Int=0)
