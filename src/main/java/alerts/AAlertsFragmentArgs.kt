package alerts

/** The alerts screen's navigation arguments under the name AAlertsFragment uses. */
typealias AAlertsFragmentArgs = app.ui.handlers.AlertsFragmentArgs
