/*
 * Mutable holder for a list entry's title, item count and an optional WellListItemObject, with
 * empty defaults.
 */
package com.belvilin.rigvision.data

data class AWellListItem(
    var title: String = "",
    var itemCount : Int = 0,
    var item : WellListItemObject? = null
)
