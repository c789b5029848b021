package app.auth

/**
 * Written from its caller (selection.h1_2 kind 2: `viewModel.authUseCase.isAuthenticated()`); no library class was
 * found for it: whether a user is signed in (a stored auth token, as [isLoggedIn]).
 */
class AuthUseCase {
    fun isAuthenticated(): Boolean = isLoggedIn()
}
