/*
 * Serializable response carrying a single maxDepth value as a Float.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AWellMaxDepthResponse(
    val maxDepth: Float
)
