/*
 * Holds one alert rule as a serializable value; AWellAlertRuleSet keeps a list of these and copies
 * each one when cloned.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills in absent fields instead of failing, and the
 * nullable strings become null.
 */
@Serializable
data class AWellAlertRule(
    val id: Int = 0,
    val ruleSetId: Int = 0,
    val operator: Int = 0,
    val criteria: String? = null,
    val criteriaUnit: String? = null,
    val parameterId: Int = 0,
    val parameterName: String? = null,
    val ruleType: Int = 0,
    val emsUnit: String? = null,
    val formalName: String? = null,
)
