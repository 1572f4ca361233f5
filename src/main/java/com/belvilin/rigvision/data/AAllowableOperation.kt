package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * Допустимые операции (allowable operation)
 *
 * @property id Идентификатор
 * @property text Текстовое представление
 */
@Serializable
data class AAllowableOperation(
    val id: String = "",
    val text: String = ""
)
