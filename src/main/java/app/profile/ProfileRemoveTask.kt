package app.profile

import app.auth.LogoutHelper
import app.db.deleteProfile
import app.main.mainActivity
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.shared.data.network.Status

/**
 * The edit-profile screen's account removal (SettingsDialogClickListener kind 0, the remove-account dialog's remove
 * button, launches kind 27 in the view model's scope with [callback], SettingsEditProfileAvatarProvider kind 0, which
 * closes the screen; app.coroutines.SuspendTask's cases stop at 20, so the listener constructs this one). Declared
 * nowhere in the sources; written from its caller: the profile is deleted through the profile API (DELETE profile);
 * once that went through the user is signed out locally (the token is gone with the account), the sign-out's
 * continuation runs (StartupViewModel.onSignInChanged(false)) and [callback] runs. A
 * failed request changes nothing.
 */
class ProfileRemoveTask(
    private val kind: Int,
    private val viewModel: ProfileViewModel,
    private val callback: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            27 -> {
                val result = safeApiCall { viewModel.profileRepository.profileApi.deleteProfile() }
                if (result.status == Status.SUCCESS) {
                    LogoutHelper.logout(false)
                    viewModel.profileRepository.profileDao.deleteProfile()
                    // the sign-out's continuation, in the main view model's scope: the screen closes with this one
                    mainActivity?.mainViewModel?.onSignedOut()
                    callback()
                }
            }
            else -> throw IllegalStateException("ProfileRemoveTask kind $kind is not in the sources")
        }
    }
}
