package profile.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import nu.veldezo.event_core.data.model.ProfileRole
import prefs.RankingPrefs
import app.repository.ProfileRepository
import app.base.BaseViewModel

/**
 * Holds profileRepository as a public property; savedStateHandle is not stored.
 */
class ProfileSetupRepositoryViewModel(
    savedStateHandle: SavedStateHandle,
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * The role picked on the role step (ProfileRoleClickListener sets it and stores it in the
     * repository); it starts as the stored role, participant when none is stored.
     */
    val selectedRole = MutableLiveData<ProfileRole>(RankingPrefs.getProfileRole() ?: ProfileRole.PARTICIPANT)
    val selectedRoleData = selectedRole
}
