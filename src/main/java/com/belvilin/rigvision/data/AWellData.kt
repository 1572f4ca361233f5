/*
 * Serializable container pairing parameter names with a list of well records.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellData(
  val paramNames: List<String> = emptyList(),
  val records: List<AWellRecord> = emptyList()
) {
  override fun equals(other: Any?): Boolean {
    return false
  }

  /**
   * Prints the parameter names in full but reports the records only by their count.
   */
  override fun toString(): String {
    return "AWellData(paramNames=$paramNames, ${records.size} records)"
  }
}
