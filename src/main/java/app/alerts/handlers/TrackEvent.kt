package app.alerts.handlers

/** What happened to the edited track's trace list, for the track screen to react to. */
enum class TrackEvent {
    NONE,
    ADDED_TRACE
}
