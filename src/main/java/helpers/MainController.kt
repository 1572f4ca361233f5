package helpers

/** app.firebase.FirebaseRegistrationHelper under a made-up name. */
typealias MainController = app.firebase.FirebaseRegistrationHelper
