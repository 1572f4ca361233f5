package com.belvilin.rigvision.data

import app.alerts.state.WellIdentity
import binding.ListBindingAdapter
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional when decoding.
 */
@Serializable
data class AWell(

    /**
     * Identifier of Well
     */
    var id: Int = 0,

    /**
     * Name of assigned rig
     */
    override var rigName: String = "",

    /**
     * Name of Well
     */
    override var wellName: String = "",

    /**
     * Number of Well
     */
    override var wellNumber: String = "",

    override var sideTrackNumber: Int = 0,

    /**
     * Location of Rig
     */
    override var rigLocation: String = "",

    /**
     * CompanyID
     */
    var companyID: Int = 0,

    /**
     * CompanyName
     */
    var companyName: String = ""
) : WellListItemObject(), WellIdentity {

    /**
     * Returns only the well name; number, sidetrack and location are left out.
     */
    override fun toString(): String = wellName

    /**
     * Title of Well for use in Navigation components
     */
    val navigationTitle: String
        get() = ListBindingAdapter.formatNavigationTitle(this)

    /**
     * These getters format again on every access, so edits to the mutable fields show up at once.
     */
    override val wellNameAndNumber: String
        get() = ListBindingAdapter.formatWellNameAndNumber(this)

    val wellNameNumberAndLocation: String
        get() = ListBindingAdapter.formatWellNameNumberAndLocation(this)
}
