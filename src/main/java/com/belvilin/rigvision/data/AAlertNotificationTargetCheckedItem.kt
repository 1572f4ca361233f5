/*
 * Pairs a checked flag with an optional alert target; the checkbox starts hidden.
 */
package com.belvilin.rigvision.data

data class AAlertNotificationTargetCheckedItem(
    var checked: Boolean = false,
    var checkboxHidden: Boolean = true,
    var target: AWellAlertTarget? = null
)
