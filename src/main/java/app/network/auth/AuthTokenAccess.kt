package app.network.auth

import app.auth.LogoutHelper
import app.db.deleteProfile
import app.main.mainActivity
import app.util3.CommonUtils
import nu.veldezo.sportid.data.model.AuthToken

/*
 * The stored SportID login as the header interceptor and the token authenticator read it: whether
 * there is one, the token sent as bearer, and the local logout when a refresh fails.
 */

/** The token sent in the Authorization header. */
val AuthToken.apiToken: String
    get() = token

val CommonUtils.Companion.authToken: AuthToken?
    get() = getAuthToken()

val CommonUtils.Companion.isLoggedIn: Boolean
    get() = isLoggedIn()

/**
 * Clears the local login as Log out does, the stored profile too (it would count as signed in again); the server is
 * not called, as its token could not be refreshed. The sign-out's continuation (StartupViewModel.onSignInChanged(false):
 * a new device identifier, the data synced) is launched in the main view model's scope, not awaited: its requests
 * must not wait on the authenticator that holds this call.
 */
suspend fun CommonUtils.Companion.logout() {
    LogoutHelper.logout(false)
    mainActivity?.mainViewModel?.profileRepository?.profileDao?.deleteProfile()
    mainActivity?.mainViewModel?.onSignedOut()
}
