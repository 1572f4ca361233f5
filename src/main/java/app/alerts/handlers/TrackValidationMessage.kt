package app.alerts.handlers

/**
 * What the strip-chart track editor reports while a track is checked, saved or deleted (the last
 * trace can't be deleted: DELETE_ERROR).
 */
enum class TrackValidationMessage {
    NONE,
    SAVING_TRACK,
    SAVED_TRACK,
    DELETE_PROMPT,
    DELETE_ERROR,
    TRACK_ERROR_SCALE_RANGE,
    TRACK_PARAM_WARNING
}
