/*
 * Serializable request body whose only content is a list of master well IDs.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AAlertDeleteRequest(val masterWellIDs: List<Int>)
