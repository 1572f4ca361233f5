/*
 * Serializable record pairing an integer master well id with an AToolfaceConfig.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AToolfaceConfigWrapper(
    val masterWellId:Int,
    val config: AToolfaceConfig
)
