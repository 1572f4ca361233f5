/*
 * Forwards the GoogleMap given to onMapReady to a stored target by calling its g method, and does
 * nothing else.
 */
package app.ui.handlers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyForwarder implements OnMapReadyCallback {

    public final Y3.f_2 target;

    public MapReadyForwarder(Y3.g_2 target) {
        this.target = target;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.target.g(googleMap);
    }
}
