/*
 * Suspend steps for ProfileViewModel. signInState sets signedIn true, tells the main view model of
 * the sign-out (skipped when there is no main activity), then sets it false. loadProfileAndSync
 * refreshes the profile and starts a sync only when logged in and the profile has a participant.
 */
package app.profile2

import androidx.lifecycle.viewModelScope
import app.main.mainActivity
import app.session.loggedIn
import app.sync.ProfileSyncBlock
import kotlinx.coroutines.launch

class ProfileLoadCoroutine(private val viewModel: ProfileViewModel) {
    suspend fun signInState() {
        viewModel.mutableSignedIn.value = true

        mainActivity?.mainViewModel?.onSignInChanged(false)

        viewModel.mutableSignedIn.value = false
    }


    suspend fun loadProfileAndSync() {
        val profile = viewModel.profileRepository.refreshProfile()
        val hasEvent = profile?.participant != null

        if (loggedIn && hasEvent) {
            viewModel.viewModelScope.launch(block = ProfileSyncBlock(13, viewModel, profile, null))
        }
    }
}
