/*
 * Serializable alert record where name and the target string have defaults, but targets must be
 * supplied.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AUserAlertItem(
    val name: String = "",
    val targetCommaDeliminatedList: String = "",
    val targets: List<AWellAlertTarget>,
)
