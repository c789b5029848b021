package capture

/** The selfie screen's view model under the name SuspendLambdaContinuation (kind 16, its init task) casts to. */
typealias OnSelfieCaptured = app.selfie.SelfieViewModel
