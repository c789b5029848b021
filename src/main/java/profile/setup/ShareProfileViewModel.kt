package profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.repository.ProfileRepository
import nu.veldezo.event_core.data.model.Profile

/**
 * The share-profile step's view model, declared nowhere in the sources; written from its callers:
 * ShareProfileClickListener shares the participant of `profile`, and the step shows it
 * (FragmentObserver kind 18). The graph's binding for it (SavedStateHandle and ProfileRepository,
 * like ProfileSetupViewModel) is the one keyed "profile.setup.ProfileSetupViewModel2".
 */
class ShareProfileViewModel(
    savedStateHandle: SavedStateHandle,
    val profileRepository: ProfileRepository,
) : BaseViewModel() {

    val profile: LiveData<Profile?> = profileRepository.observeProfile().asLiveData()
}
