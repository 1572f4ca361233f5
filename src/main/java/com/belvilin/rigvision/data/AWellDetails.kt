package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable
import app.alerts.state.WellIdentity

/**
 * Every property has a default, so decoding accepts input missing any key. wellStatus alone
 * defaults to "Inactive". The four overridden properties are what WellIdentity exposes.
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
	 * Title of the well for use in navigation components (as AWell's).
	 */
	val navigationTitle: String
		get() = binding.ListBindingAdapter.formatNavigationTitle(this)
}
