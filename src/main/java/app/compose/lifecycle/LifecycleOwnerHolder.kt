package app.compose.lifecycle

import profile.setup.ProfileState

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ZeroArgActionLambda's last kind, which runs
 * the holder's profile state, when there is one, while its flag is on): a holder of the current profile state.
 */
interface LifecycleOwnerHolder {
    fun profileState(): ProfileState?
}
