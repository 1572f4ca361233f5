/*
 * Decodes a toolface config reply: item must be present, while a missing succeeded field decodes
 * as false.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AToolfaceConfigWrapper
import kotlinx.serialization.Serializable

@Serializable
data class AToolfaceConfigResponse(
    val succeeded: Boolean = false,
    val errorMessage: String? = null,
    val item: AToolfaceConfigWrapper
)
