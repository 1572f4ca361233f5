/*
 * A serializable record of one well and its rig, holding company, coordinates kept as strings,
 * drilling depth, statuses, and network and server details. It implements WellIdentity through the
 * overridden rig and well naming properties. The secondary constructor first builds an
 * all-defaults instance through this(), then copies in only those arguments whose mask bit is
 * clear. navigationTitle is computed again on every read from formatNavigationTitle.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable
import app.alerts.state.WellIdentity
import formatting.formatNavigationTitle

/**
 * Every property has a default, so missing keys in serialized input fall back to empty strings,
 * zeros, false, or "Inactive" for wellStatus.
 */
@Serializable
data class AWellDetails(
	var companyName: String = "",
	var spudDate: String = "",
	var version: Int = 0,
	override var rigName: String = "",
	override var rigLocation: String = "",
	var latitude: String = "",
	var longitude: String = "",
	var field: String = "",
	var block: String = "",
	override var wellName: String = "",
	override var wellNumber: String = "",
	override var sideTrackNumber: Int = 0,
	var lastDrilledDepth: Double = 0.0,
	var lastRealTimeDataReceived: String = "",
	var rigStatus: String = "",
	var isWebEnabled: Boolean = false,
	var wellStatus: String = "Inactive",
	var parentMasterWellID: Int = 0,
	var alternateMasterWellID: String = "",
	var publicIP: String = "",
	var modemIP: String = "",
	var serviceVersion: String = "",
	var dataSenderVersion: String = "",
	var serverName: String = "",
	var dbName: String = "",
	var timeZone: String = "",
) : WellIdentity {
	/**
	 * The defaults constructor in the shape Java callers use (Kotlin's own is synthetic, so Java
	 * source can't call it): a set bit n of mask keeps property n (in declaration order) at its
	 * default; the last argument is unused.
	 */
	constructor(
		companyName: String?,
		spudDate: String?,
		version: Int,
		rigName: String?,
		rigLocation: String?,
		latitude: String?,
		longitude: String?,
		field: String?,
		block: String?,
		wellName: String?,
		wellNumber: String?,
		sideTrackNumber: Int,
		lastDrilledDepth: Double,
		lastRealTimeDataReceived: String?,
		rigStatus: String?,
		isWebEnabled: Boolean,
		wellStatus: String?,
		parentMasterWellID: Int,
		alternateMasterWellID: String?,
		publicIP: String?,
		modemIP: String?,
		serviceVersion: String?,
		dataSenderVersion: String?,
		serverName: String?,
		dbName: String?,
		timeZone: String?,
		mask: Int,
		@Suppress("UNUSED_PARAMETER") marker: Any?,
	) : this() {
		// Each test keeps the default from this() when bit n is set. For example, mask 5 (bits 0
		// and 2) leaves companyName empty and version 0, while spudDate and every later field are
		// copied from the arguments. A clear bit paired with a null string argument throws
		// NullPointerException through !!.
		if (mask and (1 shl 0) == 0) this.companyName = companyName!!
		if (mask and (1 shl 1) == 0) this.spudDate = spudDate!!
		if (mask and (1 shl 2) == 0) this.version = version
		if (mask and (1 shl 3) == 0) this.rigName = rigName!!
		if (mask and (1 shl 4) == 0) this.rigLocation = rigLocation!!
		if (mask and (1 shl 5) == 0) this.latitude = latitude!!
		if (mask and (1 shl 6) == 0) this.longitude = longitude!!
		if (mask and (1 shl 7) == 0) this.field = field!!
		if (mask and (1 shl 8) == 0) this.block = block!!
		if (mask and (1 shl 9) == 0) this.wellName = wellName!!
		if (mask and (1 shl 10) == 0) this.wellNumber = wellNumber!!
		// Int, Double and Boolean parameters are non-null here, so a clear bit copies them without
		// a null check.
		if (mask and (1 shl 11) == 0) this.sideTrackNumber = sideTrackNumber
		if (mask and (1 shl 12) == 0) this.lastDrilledDepth = lastDrilledDepth
		if (mask and (1 shl 13) == 0) this.lastRealTimeDataReceived = lastRealTimeDataReceived!!
		if (mask and (1 shl 14) == 0) this.rigStatus = rigStatus!!
		if (mask and (1 shl 15) == 0) this.isWebEnabled = isWebEnabled
		// Setting bit 16 keeps "Inactive" rather than an empty string.
		if (mask and (1 shl 16) == 0) this.wellStatus = wellStatus!!
		if (mask and (1 shl 17) == 0) this.parentMasterWellID = parentMasterWellID
		if (mask and (1 shl 18) == 0) this.alternateMasterWellID = alternateMasterWellID!!
		if (mask and (1 shl 19) == 0) this.publicIP = publicIP!!
		if (mask and (1 shl 20) == 0) this.modemIP = modemIP!!
		if (mask and (1 shl 21) == 0) this.serviceVersion = serviceVersion!!
		if (mask and (1 shl 22) == 0) this.dataSenderVersion = dataSenderVersion!!
		if (mask and (1 shl 23) == 0) this.serverName = serverName!!
		if (mask and (1 shl 24) == 0) this.dbName = dbName!!
		// Bit 25 is the highest bit read, so higher bits of mask have no effect.
		if (mask and (1 shl 25) == 0) this.timeZone = timeZone!!
	}

	/** Title of the well for use in navigation components: rig name, then name and number. */
	val navigationTitle: String
		get() = formatNavigationTitle()
}
