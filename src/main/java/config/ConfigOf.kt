package config

import app.alerts.state.RalmeTixConfigs
import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.data.ARalmeTixConfig

/** RalmeTixConfigs.configOf, called as an extension. */
fun ARalmeTix?.configOf(): ARalmeTixConfig = RalmeTixConfigs.configOf(this)
