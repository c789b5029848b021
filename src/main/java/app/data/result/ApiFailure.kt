package app.data.result

/** A failure the backend reported with an error type (the SDK's [errors.BackendError], which carries errorType). */
typealias ApiFailure = errors.BackendError
