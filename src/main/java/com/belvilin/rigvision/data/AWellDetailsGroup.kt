/*
 * A titled group of details items; a new group starts with one default item.
 */
package com.belvilin.rigvision.data

data class AWellDetailsGroup(
  // string resource id
  val title: Int = 2132017415,
  val itemList: ArrayList<AWellDetailsItem> = arrayListOf(AWellDetailsItem())
)
