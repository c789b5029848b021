package profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import app.base.BaseViewModel

import common.ValueMapper

import app.repository.ProfileRepository

import livedata.LiveDataExtensions

import observable.ObservableValue

class ProfileSetupViewModel(handle: SavedStateHandle, profileRepository: ProfileRepository) : BaseViewModel() {

    val profileRepository: ProfileRepository = profileRepository
    val profile: ObservableValue = profileRepository.observeProfile()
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
}
