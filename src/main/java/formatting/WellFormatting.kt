package formatting

import app.alerts.state.WellIdentity

/** "Name Number", with " ST n" for a side track. */
fun WellIdentity.formatWellNameAndNumber(): String {
    val nameAndNumber = listOf(wellName, wellNumber).filter { it.isNotBlank() }.joinToString(" ")
    return if (sideTrackNumber > 0) "$nameAndNumber ST$sideTrackNumber" else nameAndNumber
}

/** Name and number, then the rig location after a dash when there is one. */
fun WellIdentity.formatWellNameNumberAndLocation(): String =
    if (rigLocation.isBlank()) formatWellNameAndNumber() else "${formatWellNameAndNumber()} - $rigLocation"

/** Rig name, then name and number: the title shown by navigation. */
fun WellIdentity.formatNavigationTitle(): String =
    if (rigName.isBlank()) formatWellNameAndNumber() else "$rigName: ${formatWellNameAndNumber()}"
