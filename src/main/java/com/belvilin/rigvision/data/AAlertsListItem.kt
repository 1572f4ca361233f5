/*
 * Describes one row of an alerts list; every field is nullable and defaults to null, so a row sets
 * only the fields it uses.
 */
package com.belvilin.rigvision.data

import adapter.ListItemType

/**
 * Holds both an original and a reassignable copy of the well alert; only the copy, the active flag
 * and the well and rig names are var, so other fields stay fixed after construction.
 */
data class AAlertsListItem(

    val type: ListItemType? = null,

    val stateTitle: String? = null,

    val rigWellNameAndNumber: String? = null,

    val alertsMasterWellId: Int? = null,

    val alertId: Int? = null,

    val alertName: String? = null,

    var alertActive: Boolean? = null,

    val alertType: Int? = null,

    val associatedWells: String? = null,

    val alertIsOneShot: Boolean? = null,

    val alertIncludedMasterWellIds: List<Int>? = null,

    val alertExcludedMasterWellIds: List<Int>? = null,

    val allWellsFlag: Boolean? = null,

    val alertTargets: ArrayList<AWellAlertTarget>? = null,

    val wellAlertOriginal: AWellAlert? = null,

    var wellAlertCopy: AWellAlert? = null,

    var wellName: String? = null,

    var wellNumber: String? = null,

    var rigName: String? = null,
)
