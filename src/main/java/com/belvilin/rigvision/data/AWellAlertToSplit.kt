/*
 * Serializable alert plus a list of Int well ids; neither field has a default, so both are
 * required.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellAlertToSplit(
    val alert: AWellAlert,
    val wellsToRemoveFromOldAlert: List<Int>
)
