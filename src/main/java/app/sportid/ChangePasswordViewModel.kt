package app.sportid

/**
 * The change-password screen's view model (ChangePasswordActivity's `viewModel: AuthViewModel by viewModel()`, whose
 * Koin lazy is ScopedFactory kind 27) under the name that lazy resolves it by.
 */
typealias ChangePasswordViewModel = app.auth.AuthViewModel
