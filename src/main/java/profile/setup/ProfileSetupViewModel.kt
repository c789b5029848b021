package profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import app.base.BaseViewModel

import common.ValueMapper

import app.repository.ProfileRepository

import livedata.LiveDataExtensions

import kotlinx.coroutines.flow.Flow

class ProfileSetupViewModel(handle: SavedStateHandle, profileRepository: ProfileRepository) : BaseViewModel() {

    val profileRepository: ProfileRepository = profileRepository
    val profile: Flow<nu.veldezo.event_core.data.model.Profile?> = profileRepository.observeProfile()
    /**
     * Without the argument, the page is treated as not the last.
     */
    val isLastPage: Boolean = handle.get<Boolean>("extra_is_last_page") ?: false

    val avatarInput: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * The same object as avatarInput, so a write through either reaches every mapped LiveData.
     */
    val avatar: MutableLiveData<String?> = avatarInput
    val avatarPreview: LiveData<*> = avatar.map(ValueMapper(21))

    val avatarAction: LiveData<*> = avatar.map(ValueMapper(22))

    // String resource for the next button, depends on whether an avatar is chosen
    val nextButtonText: LiveData<*> = avatar.map(ProfileSetupCallback(0, this))

    val canContinue: LiveData<*> = avatar.map(ValueMapper(23))

    val actionSource: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Read-only views; post to actionSource and messageSource instead.
     */
    val actions: LiveData<*> = LiveDataExtensions.asLiveData(actionSource)

    val messageSource: MutableLiveData<Any?> = MutableLiveData()
    val messages: LiveData<*> = LiveDataExtensions.asLiveData(messageSource)

    /** The profile's avatar URL as the image page reads it (ProfileSetupImageLiveDataObserver); the same object as avatarInput. */
    val avatarUrl: MutableLiveData<String?> = avatarInput

    /** The avatar as the image page's label updater reads it: null while none is chosen. */
    val page: MutableLiveData<String?> = avatarInput

    /** The stored profile, for the first name in the image page's title. */
    val eventSettings: LiveData<nu.veldezo.event_core.data.model.Profile?> = profileRepository.observeProfile().asLiveData()

    /** Fired to open the photo source dialog (ProfileSetupImageStateObserver kind 1). */
    val showImagePicker: MutableLiveData<Boolean> = app.event.MutableLiveEvent()

    /** Fired to move the setup on (ProfileSetupImageStateObserver kind 0). */
    val showNextPage: MutableLiveData<Boolean> = app.event.MutableLiveEvent()

    /** A cropped picture becomes the chosen avatar. */
    fun updatePicture(uri: android.net.Uri) {
        avatarInput.value = uri.toString()
    }
}
