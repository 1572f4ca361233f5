/*
 * Serializable list of well surveys; lastRowVersion decodes to zero when the field is absent.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellSurvey
import kotlinx.serialization.Serializable

@Serializable
data class AWellSurveysResponse(
    val items: List<AWellSurvey>,
    val lastRowVersion: Long = 0
)
