/*
 * One details row holding title and format string resource ids, an untyped value, and a display
 * type.
 */
package com.belvilin.rigvision.data

data class AWellDetailsItem(
  // string resource ids for title and format
  var title: Int = 2132017415,
  var value: Any? = null,
  var itemType: Int = DETAILS_STRING,
  var format: Int = 2132017437
) {
  /**
   * Allowed itemType values; DETAILS_STRING (0) is the default.
   */
  companion object {
    const val DETAILS_STRING = 0
    const val DETAILS_CHECKBOX = 1
    const val DETAILS_DATE = 2
    const val DETAILS_USER = 3
  }
}
