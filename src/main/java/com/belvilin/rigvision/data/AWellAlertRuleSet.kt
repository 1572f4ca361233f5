package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * Unlike id and alertId, rules has no default, so decoding requires it.
 */
@Serializable
data class AWellAlertRuleSet(
    val id: Int = 0,
    val alertId: Int = 0,
    val rules: List<AWellAlertRule>,
): Cloneable {
    // Deep copy: every rule is copied into a new list
    public override fun clone():AWellAlertRuleSet {
        val value  = rules.map {
            it.copy()
        }
       return AWellAlertRuleSet(id, alertId,value.toMutableList())
    }
}
