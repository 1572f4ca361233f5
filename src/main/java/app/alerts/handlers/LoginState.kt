package app.alerts.handlers

/** Outcome of a login attempt as the login screen shows it. */
enum class LoginState {
    LOGIN_PENDING,
    LOGIN_SUCCESS,
    LOGIN_FAILURE,
    LOGOUT
}
