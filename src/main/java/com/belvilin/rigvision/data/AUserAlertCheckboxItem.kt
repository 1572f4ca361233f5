/*
 * Pairs a nullable AUserAlertItem with a mutable checked flag that starts false.
 */
package com.belvilin.rigvision.data

data class AUserAlertCheckboxItem(
    val userAlertItem: AUserAlertItem? = null,
    var checked: Boolean = false,
)
