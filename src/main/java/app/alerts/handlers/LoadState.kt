package app.alerts.handlers

/**
 * Load progress of a cache or report download: the well data cache reports cleared data, the
 * report download goes from pending to success or failure.
 */
enum class LoadState {
    NONE,
    LOAD_PENDING,
    LOAD_SUCCESS,
    LOAD_FAILURE,
    DATA_CLEARED,
    DATA_CLEARED_NO_PROMPT
}
