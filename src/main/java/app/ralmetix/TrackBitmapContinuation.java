/*
 * Holds the state of ARalmeTixTrackGraphView.drawTraces while it is suspended, in public fields
 * for the view, track and bitmap. When resumed, it stores the result and calls drawTraces again
 * with itself.
 */
package app.ralmetix;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;

import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView;

public final class TrackBitmapContinuation extends G3.c_2 {
    public ARalmeTixTrackGraphView trackView;
    public ARalmeTixConfigTrack track;
    public Bitmap bitmap;
    public Object input;
    public int stateFlags;
    public final ARalmeTixTrackGraphView view;

    public TrackBitmapContinuation(
        ARalmeTixTrackGraphView view,
        Continuation continuation
    ) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Object j(Object result) {
        this.input = result;
        // Sets the sign bit of stateFlags before calling drawTraces again for the same view.
        this.stateFlags |= Integer.MIN_VALUE;
        return ARalmeTixTrackGraphView.drawTraces(view, this);
    }
}
