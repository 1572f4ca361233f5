/*
 * Models a well record for a list, serialized with the JSON keys "name" and "number" mapped onto
 * wellName and wellNumber. The record also acts as a WellIdentity. Its display strings are
 * computed on each read by formatting extension functions applied to the instance. Rig location
 * and sidetrack number are fixed values.
 */
package com.belvilin.rigvision.data

import app.alerts.state.WellIdentity
import formatting.formatNavigationTitle
import formatting.formatWellNameAndNumber
import formatting.formatWellNameNumberAndLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AIadcWell (

    var id: String = "",
    @SerialName("name") override var wellName: String = "",
    @SerialName("number") override var wellNumber: String = "",
    var field: String = "",
    var block: String = "",
    var rigID: String = "",
    override var rigName: String = "",
    var companyName: String = "",
) : WellListItemObject(), WellIdentity {
    // These wells carry no rig location; writes are ignored
    override var rigLocation: String
        get() = ""
        set(value) {}
    override val wellNameAndNumber: String
        get() = this.formatWellNameAndNumber()
    // Always 0; writes are ignored
    override var sideTrackNumber: Int
        get() = 0
        set(value) {}
    val wellNameNumberAndLocation: String
        get() = this.formatWellNameNumberAndLocation()
    val navigationTitle: String
        get() = this.formatNavigationTitle()

    /**
     * Compares only the eight constructor properties, so computed and fixed properties never
     * affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIadcWell) return false

        if (id != other.id) return false
        if (wellName != other.wellName) return false
        if (wellNumber != other.wellNumber) return false
        if (field != other.field) return false
        if (block != other.block) return false
        if (rigID != other.rigID) return false
        if (rigName != other.rigName) return false
        if (companyName != other.companyName) return false

        return true
    }

    /**
     * Hashes the same eight fields in the same order as equals, so equal wells get equal hashes;
     * add any new field to both.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + wellName.hashCode()
        result = 31 * result + wellNumber.hashCode()
        result = 31 * result + field.hashCode()
        result = 31 * result + block.hashCode()
        result = 31 * result + rigID.hashCode()
        result = 31 * result + rigName.hashCode()
        result = 31 * result + companyName.hashCode()
        return result
    }
    /**
     * Returns only the well name, so an empty name renders as an empty string.
     */
    override fun toString(): String {
        return wellName
    }
}
