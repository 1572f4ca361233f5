package handlers

/** The pipe tally binding's observer callbacks under the name the pipe tally screen calls: app.ui.handlers.ListRefreshHandler. */
typealias PipeTallyBindingHandler = app.ui.handlers.ListRefreshHandler
