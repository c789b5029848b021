package profile.setup

import androidx.lifecycle.SavedStateHandle
import app.repository.ProfileRepository
import app.base.BaseViewModel

/**
 * Holds profileRepository as a public property; savedStateHandle is not stored.
 */
class ProfileSetupRepositoryViewModel(
    savedStateHandle: SavedStateHandle,
    val profileRepository: ProfileRepository
) : BaseViewModel()
