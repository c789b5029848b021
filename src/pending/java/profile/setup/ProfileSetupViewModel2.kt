/*
 * Exposes the profile observed through the repository as profileState, obtained once when the view
 * model is built.
 */
package profile.setup

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.repository.ProfileRepository

class ProfileSetupViewModel(
    handle: SavedStateHandle,
    profileRepository: ProfileRepository
) : BaseViewModel() {

    val profileState = profileRepository.observeProfile()

}
