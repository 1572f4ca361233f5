package app.tasks

/** The wells load's completion handler under the name the wells binding uses: app.alerts.handlers.WellsErrorHandler. */
typealias WellRequestCompletion = app.alerts.handlers.WellsErrorHandler
