package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellAlertParameter
import kotlinx.serialization.Serializable

/* ──────────────── Контейнер ответа ──────────────── */
@Serializable
data class AWellAlertParameterResponse(
    val items: List<AWellAlertParameter>,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
