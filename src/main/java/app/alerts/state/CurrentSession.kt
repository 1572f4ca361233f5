package app.alerts.state

/** LoginPreferences under the made-up name its Kotlin callers use. */
typealias CurrentSession = LoginPreferences
