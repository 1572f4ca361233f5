package app.alerts.state

/** Whether the well's live data is arriving: the last request succeeded, failed, or went quiet. */
enum class DataState {
    SUCCESS,
    ERROR,
    NO_DATA
}
