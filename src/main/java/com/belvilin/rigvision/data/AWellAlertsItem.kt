/*
 * Holds one well's identity fields and its alerts as a serializable record that implements
 * WellIdentity. ListBindingAdapter builds the name/number, location and navigation-title strings
 * from this object.
 */
package com.belvilin.rigvision.data

import app.alerts.state.WellIdentity
import app.bindings.ListBindingAdapter
import kotlinx.serialization.Serializable

@Serializable
data class AWellAlertsItem(
  val id: Int = 0,
  override var rigName: String = "",
  override var wellName: String = "",
  override var wellNumber: String = "",
  val companyName: String = "",
  val wellStatus: String = "",
  val wellStatusOrder: Int = 0,
  val alerts: List<AWellAlert>
) : WellIdentity {
  /**
   * This property has no backing field. Its getter always returns an empty string and its setter
   * ignores the value, so it is also left out of serialization.
   */
  override var rigLocation: String
    get() = ""
    set(v) {}

  /**
   * Likewise not stored: it always reads as 0, and assigned values are dropped.
   */
  override var sideTrackNumber: Int
    get() {
      return 0
    }
    set(sideTrackNumber) {
    }

  override val wellNameAndNumber: String
    get() {
      return ListBindingAdapter.getWellNameAndNumber(this)
    }

  fun getWellNameNumberAndLocation(): String {
    return ListBindingAdapter.getWellNameNumberAndLocation(this)
  }

  fun getNavigationTitle(): String {
    return ListBindingAdapter.getNavigationTitle(this)
  }

}
