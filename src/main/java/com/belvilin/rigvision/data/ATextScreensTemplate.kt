/*
 * Serializable template record holding grid rows and columns, a config string and owner ids.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class ATextScreensTemplate(
    var id:Int=0,
    var userId:Int=0,
    var name:String="",
    var rows:Int=0,
    var columns:Int=0,
    var textScreenConfig:String="",
    var templateTypeId:Int=0,
) {
    /**
     * Text form is just the name.
     */
    override fun toString(): String = name
}
