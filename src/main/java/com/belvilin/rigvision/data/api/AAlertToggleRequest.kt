/*
 * Serializable request body holding only a list of master well IDs, the same shape as the delete
 * request.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AAlertToggleRequest(val masterWellIDs: List<Int>)
