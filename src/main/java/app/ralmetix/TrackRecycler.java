package app.ralmetix;

/**
 * Which chart value a track view is handed through pendingIntent: the current well data, the
 * quick-view depth, the quick-view time, or a layout update (the label area size).
 */
public enum TrackRecycler {
    DATA,
    Q_VIEW_DEPTH,
    Q_VIEW_TIME,
    UPDATE
}
