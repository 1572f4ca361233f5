package app.ralmetix

/** app.ralmetix.RalmeTixState under a made-up name. */
typealias ScrollState = RalmeTixState
