/*
 * Loads details for one trip of a well through the loader for its trip type: stroke, tank or
 * continuous.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.TripTypeCode
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel

suspend fun AWellTripDetailsViewModel.run(tripType: TripTypeCode, wellId: Int, tripId: Int) {
    when (tripType) {
        TripTypeCode.Stroke -> loadStroke(wellId, tripId)
        TripTypeCode.Tank -> loadTank(wellId, tripId)
        TripTypeCode.Continuous -> loadContinuous(wellId, tripId)
    }
}
