/*
 * Holds one well alert as a serializable record, including its targets, rule sets and included or
 * excluded wells. Its clone method builds a new alert with fresh lists whose elements are each
 * copied, so the clone's lists are separate from this instance's lists.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * The four list properties have no defaults, so every construction, including deserialization,
 * must supply them.
 */
@Serializable
data class AWellAlert(
    val id: Int = 0,
    val userId: Int = 0,
    var alertType: Int = 0,
    var cooldown: Int? = 0,
    val lastMessage: String? = null,
    var isAllWells: Boolean = true,
    var isOneShot: Boolean = true,
    val isDeleted: Boolean = false,
    val parentAlertId: Int = 0,
    val targets: List<AWellAlertTarget>,
    val ruleSets: List<AWellAlertRuleSet>,
    var includedWells: List<AWellAlertIncludedOrExcludedWell>,
    var excludedWells: List<AWellAlertIncludedOrExcludedWell>,

    var name: String? = null,
    var note: String? = null,
    val wellNamesLong: String? = null,
    val wellNamesShort: String? = null,
    var targetCommaDeliminatedList: String? = null,
    val description: String? = null,
    val hasDisabledWells: Boolean = false
) : Cloneable {
    public override fun clone(): AWellAlert {
        // Each new list starts empty and is filled in source order below.
        val targets: MutableList<AWellAlertTarget> = ArrayList()
        val ruleSets: MutableList<AWellAlertRuleSet> = ArrayList()
        val includedWells: MutableList<AWellAlertIncludedOrExcludedWell> = ArrayList()
        val excludedWells: MutableList<AWellAlertIncludedOrExcludedWell> = ArrayList()

        for (target in this.targets) targets.add(target.copy())
        // Rule sets are duplicated through their own clone method rather than copy.
        for (ruleSet in this.ruleSets) ruleSets.add(ruleSet.clone())
        for (includedWell in this.includedWells) includedWells.add(includedWell.copy())
        for (excludedWell in this.excludedWells) excludedWells.add(excludedWell.copy())

        // Arguments are positional, so they must follow the constructor's order, and any added
        // property must also be added here.
        return AWellAlert(
            id, userId, alertType, cooldown, lastMessage, isAllWells, isOneShot, isDeleted,
            parentAlertId, targets.toMutableList(), ruleSets.toList(), includedWells.toMutableList(),
            excludedWells.toMutableList(), name, note, wellNamesLong,
            wellNamesShort, targetCommaDeliminatedList, description, hasDisabledWells
        )
    }
}
