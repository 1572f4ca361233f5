/*
 * Feeds every value of the view's wellMaxDepth into a RalmeTixUpdateCollector of kind
 * UPDATE_WELL_MAX_DEPTH.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

class WellMaxDepthCollector(val view: ARalmeTixView) {
    suspend inline fun update() {
        // The caller stays suspended here until the wellMaxDepth flow completes.
        view.wellMaxDepth.collect(RalmeTixUpdateCollector(view, RalmeTixUpdateCollector.UPDATE_WELL_MAX_DEPTH))
    }
}
