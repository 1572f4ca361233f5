package ralmetix

/** app.ralmetix.RalmeTixState under a made-up name. */
typealias RalmeTixState = app.ralmetix.RalmeTixState
