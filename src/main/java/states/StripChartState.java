package states;

import app.alerts.handlers.TrackValidationMessage;

/** The track editor's save state (TrackValidationMessage) under the name the menu handler uses. */
public final class StripChartState {
    public static final TrackValidationMessage SAVING_TRACK = TrackValidationMessage.SAVING_TRACK;

    private StripChartState() {
    }
}
