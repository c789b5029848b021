package app.chat.sync2

import com.garnoro.close.api.base.Failure

/**
 * The failure callback of the smart access registration (SmartAccessRegisterContinuation): like
 * every other way out of the registration it clears [ChatDependencies.isRegistering], then hands
 * the failure to the caller's result callback (the status request passes that callback directly).
 * Declared nowhere in the sources; written from its caller.
 */
class RegisterUserErrorCallback(
    private val owner: ChatDependencies,
    private val onResult: (Any?) -> Unit,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        owner.isRegistering = false
        onResult(failure)
    }
}
