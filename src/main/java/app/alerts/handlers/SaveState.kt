package app.alerts.handlers

/** Save progress of one text-screen cell edit. */
enum class SaveState {
    NONE,
    SAVING,
    PARAM_WARNING
}
