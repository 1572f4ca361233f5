/*
 * Serializable holder of optional allowable-operation and allowable-value lists plus a parameter
 * type; absent fields decode as null or 0.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable data class AAllowableOperationsItem(
    val allowableOperations: List<AAllowableOperation>? = null,
    val allowableValues: List<AAllowableOperation>? = null,
    val parameterType: Int = 0,
)
