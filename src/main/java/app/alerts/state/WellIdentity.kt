/*
 * Describes a well by its name, number, sidetrack and rig; implementers hold the mutable values.
 */
package app.alerts.state

import formatting.formatWellNameAndNumber

// interface: WellIdentity
interface WellIdentity {
   /**
    * No backing field, so formatWellNameAndNumber reruns on each read unless overridden.
    */
   val wellNameAndNumber: String
      get() = formatWellNameAndNumber()

   var wellName: String

   var rigName: String

   var rigLocation: String

   var wellNumber: String

   var sideTrackNumber: Int
}
