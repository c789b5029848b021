package app.auth.result

import nu.veldezo.shared.data.model.NetworkError

/**
 * Outcome of a log-in (AuthViewModel.login): Success once the token is stored, Forbidden when the
 * server answers 403 (e-mail not yet verified), Error for any other failure.
 */
sealed class AuthResult {
    object Success : AuthResult()

    class Forbidden(val email: String) : AuthResult()

    class Error(val error: NetworkError?) : AuthResult()
}
