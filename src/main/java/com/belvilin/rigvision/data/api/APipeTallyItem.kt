/*
 * Describes one pipe tally row exchanged through kotlinx.serialization. The joint, stand, length,
 * description and type values are encoded, while the Transient fields are left out of the encoded
 * form and take their defaults after decoding.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.APipeTallyCellItem
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing JSON key decodes to zero, an empty string or
 * UNDEFINED. itemNumber and the Transient fields are var and can be set after decoding.
 */
@Serializable
data class APipeTallyItem(
    var itemNumber: Int = 0,
    val jointNumber: Int = 0,
    val standNumber: String = "",
    val standPosition: Int = 0,
    val length: Float = 0F,
    val totalLength: Float = 0F,
    val description: String = "",
    val type: Int = 0,
    @kotlinx.serialization.Transient
    var pipeLength: String? = null,
    @kotlinx.serialization.Transient
    var inOut: String = "",
    @kotlinx.serialization.Transient
    var isKelly: Boolean = false,
    @kotlinx.serialization.Transient
    var pipeTallyCellColor: APipeTallyCellItem.Companion.PipeTallyCellColor =
        APipeTallyCellItem.Companion.PipeTallyCellColor.UNDEFINED
)
