/*
 * Waits for the embedded Google map, then sets its controls and info window adapter. It adds one
 * marker for the well from the view model's details, opens that marker's info window and moves the
 * camera there. The new marker, which may be null, is stored in the caller's holder.
 */
package app.ui.handlers

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.belvilin.rigvision.data.AWellDetails
import com.belvilin.rigvision.ui.AWellMapFragment
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun WellMapSetup(mapFragment: AWellMapFragment, markerHolder: Ref.ObjectRef<Marker?>) {
    val googleMapsFragment = mapFragment.fGoogleMapsFragment

    // Suspendiere, bis GoogleMap verfügbar ist
    val googleMap = suspendCancellableCoroutine<GoogleMap> { cont ->
        googleMapsFragment.getMapAsync { map ->
            cont.resume(map)
        }
    }

    // ViewModel-Daten abrufen
    val well = mapFragment.wellInfoViewModelLazy.value.detailsView.value ?: AWellDetails()

    // UI-Einstellungen setzen
    googleMap.uiSettings.apply {
        isMapToolbarEnabled = true
        isZoomControlsEnabled = true
        isMyLocationButtonEnabled = true
    }

    googleMap.setInfoWindowAdapter(mapFragment.fMapInfoWindowAdapter)

    val latLng = LatLng(
        well.latitude.ifEmpty { "0.0" }.toDouble(),
        well.longitude.ifEmpty { "0.0" }.toDouble()
    )

    val options = MarkerOptions().apply {
        position(latLng)
        title(well.wellNameAndNumber)
        snippet(
            "${well.rigName}\n" +
                    "${well.companyName}\n" +
                    "${well.rigLocation}\n\n" +
                    "${well.wellStatus}\n@ ${well.lastDrilledDepth} ft"
        )
    }

    // If addMarker returns null, the holder gets null and no info window is shown.
    val marker = googleMap.addMarker(options)
    markerHolder.element = marker
    marker?.showInfoWindow()

    // Centers on the well at zoom 14, jumping there without animation.
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14F))
}
