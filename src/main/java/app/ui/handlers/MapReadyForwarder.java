package app.ui.handlers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Hands each ready GoogleMap, unchanged, to the target given at construction.
 */
public final class MapReadyForwarder implements OnMapReadyCallback {

    public final CancellableContinuation target;

    public MapReadyForwarder(CancellableContinuation target) {
        this.target = target;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.target.resumeWith(googleMap);
    }
}
