package app.alerts.state

/** Outcome of the last well data request, shown by the strip chart's connection status. */
enum class DataState {
    SUCCESS,
    NO_DATA,
    ERROR
}
