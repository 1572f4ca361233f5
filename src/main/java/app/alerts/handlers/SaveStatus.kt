package app.alerts.handlers

/** Save progress of a strip chart config; the saved states tell whether the chart reloads. */
enum class SaveStatus {
    NONE,
    SAVING,
    SAVED_WITH_RELOAD,
    SAVED_WITHOUT_RELOAD
}
