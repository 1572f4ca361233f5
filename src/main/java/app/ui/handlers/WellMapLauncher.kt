/*
 * Runs the well map setup while the map fragment's view lifecycle is at least started, and pauses
 * it otherwise.
 */
package app.ui.handlers

import androidx.lifecycle.whenStarted
import com.belvilin.rigvision.ui.AWellMapFragment
import kotlin.jvm.internal.Ref
import com.google.android.gms.maps.model.Marker

suspend fun WellMapLauncher(mapFragment: AWellMapFragment, markerHolder: Ref.ObjectRef<Marker?>) {
    mapFragment.viewLifecycleOwner.whenStarted {
        WellMapSetup(mapFragment, markerHolder)
    }
}
