package app.databinding;

/** The track form's input listener (background colour, log maximum, name) under the name the form holds it by: see TrackPropertyListener. */
public final class TrackInputListener extends TrackPropertyListener {
    public TrackInputListener(RalmeTixConfigBinding3 binding, int caseId) {
        super(binding, caseId);
    }
}
