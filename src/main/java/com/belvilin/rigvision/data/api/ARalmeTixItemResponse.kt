/*
 * Serializable wrapper carrying exactly one ARalmeTix in its item field.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ARalmeTix
import kotlinx.serialization.Serializable

@Serializable
data class ARalmeTixItemResponse (
    val item: ARalmeTix,
)
