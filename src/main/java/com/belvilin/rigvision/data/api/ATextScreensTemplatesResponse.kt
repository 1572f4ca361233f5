/*
 * Serializable wrapper holding the items list of ATextScreensTemplate; the list has no default, so
 * it is required.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ATextScreensTemplate
import kotlinx.serialization.Serializable

@Serializable
data class ATextScreensTemplatesResponse(
    val items: List<ATextScreensTemplate>
)
