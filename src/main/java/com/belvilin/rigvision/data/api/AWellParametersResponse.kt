/*
 * Decodes a parameter payload with three required lists, plus a mutable success flag and error
 * message that fall back to defaults when absent.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellParameter
import com.belvilin.rigvision.data.AWellParameterOffsetItem
import kotlinx.serialization.Serializable

@Serializable
data class AWellParametersResponse(
    var succeeded: Boolean = false,
    var errorMessage: String = "",

    val items: List<AWellParameter>,

    val parameterItems: List<AWellParameterOffsetItem>,

    val usedParameters: List<String>,
)
