package app.alerts.state

import com.belvilin.rigvision.data.ARalmeTixConfigTrack

/** RalmeTixConfigs.isLogScale, called as an extension. */
fun ARalmeTixConfigTrack.isLogScale(): Boolean = RalmeTixConfigs.isLogScale(this)
