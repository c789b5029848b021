package accounts

/** The profile repository under the name SuspendLambdaContinuation (kind 15, newsletter activation) types it by. */
typealias AccountRepository = app.repository.ProfileRepository
