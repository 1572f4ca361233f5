/*
 * Mutable, non-serializable filter settings whose defaults turn active on, inactive and completed
 * off, and leave companyId at zero.
 */
package com.belvilin.rigvision.data

data class AWellsFilter(
	var active: Boolean = true,
	var inactive: Boolean = false,
	var completed: Boolean = false,
	var companyId: Int = 0,
)
