package app.ralmetix;

/**
 * What the strip chart is doing with the user's gesture: nothing, a drag, a fling after a drag, or
 * a pinch. The axis gesture listeners set it on the chart view; a fling or a released touch sets
 * it back to IDLE.
 */
public enum RalmeTixState {
    IDLE,
    SCROLLING,
    FLINGING,
    SCALING
}
