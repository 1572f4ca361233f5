/*
 * Serializable save outcome; absent keys decode to defaults, so a missing succeeded reads false.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ARalmeTix
import kotlinx.serialization.Serializable

@Serializable
data class ARalmeTixSaveResponse (
    val succeeded: Boolean = false,
    val errorMessage: String = "",
    val item: ARalmeTix = ARalmeTix(),
)
