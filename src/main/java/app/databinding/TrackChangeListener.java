package app.databinding;

/** The track form's change listener (grid colour, log minimum, scale) under the name the form holds it by: see TrackSettingListener. */
public final class TrackChangeListener extends TrackSettingListener {
    public TrackChangeListener(RalmeTixConfigBinding3 binding, int caseId) {
        super(binding, caseId);
    }
}
