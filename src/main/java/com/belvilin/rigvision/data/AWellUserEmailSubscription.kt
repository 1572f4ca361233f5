/*
 * Serializable pair of mutable boolean flags, both false by default.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellUserEmailSubscription(
	var wellAddedToUser: Boolean = false,
	var wellStateChanged: Boolean = false
)
