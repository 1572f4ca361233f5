/*
 * Feeds every value of the view's wellMinMaxTime into a RalmeTixUpdateCollector of kind
 * UPDATE_WELL_MIN_MAX.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

class WellMinMaxTimeCollector(val view: ARalmeTixView) {
    suspend inline fun update() {
        // The caller stays suspended here until the wellMinMaxTime flow completes.
        view.wellMinMaxTime.collect(RalmeTixUpdateCollector(view, RalmeTixUpdateCollector.UPDATE_WELL_MIN_MAX))
    }
}
