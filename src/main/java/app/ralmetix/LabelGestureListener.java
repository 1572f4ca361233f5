package app.ralmetix;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.navigation.Navigation;

import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixLabelView;

import app.alerts.state.RalmeTixConfigs;
import app.ui.handlers.EditRalmeTixTrackConfigAction;

/**
 * Gestures on one trace label of a strip chart track. A double tap opens the label's track in the
 * track editor, which returns to the chart when done.
 */
public final class LabelGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RalmeTixTrackView trackView;
    public final ARalmeTixLabelView labelView;

    public LabelGestureListener(RalmeTixTrackView trackView, ARalmeTixLabelView labelView) {
        this.trackView = trackView;
        this.labelView = labelView;
    }

    /**
     * Claims the touch so the rest of the gesture reaches the detector.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        ARalmeTixConfigTrack track = this.labelView.track;
        // The editor addresses the track by its place in the chart config.
        int trackIndex = RalmeTixConfigs.configOf(this.trackView.fOwner.getRalmeTix().getValue()).getTracks().indexOf(track);
        if (track == null || trackIndex < 0) {
            return false;
        }
        Navigation.findNavController(this.trackView).navigate(new EditRalmeTixTrackConfigAction(trackIndex, true));
        return true;
    }
}
