package settings.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.repository.ProfileRepository
import app.util9.mapToLiveDataAlt

class PinCodeViewModel(
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Holds the first entry until the second is compared. Null means the next entry is a first
     * one.
     */
    var firstPin: String? = null

    val profileFound = MutableLiveData<Boolean>()
    val status = MutableLiveData(R.string.settings_pin_code_status_first_entry)
    val profileFoundLiveData: LiveData<Boolean> = profileFound.mapToLiveDataAlt()
    /**
     * This is the same object as status, not a copy.
     */
    val statusMessage = status

    /** The digits entered so far (PinStateHandler fills the dots from it; a complete entry of four is submitted). */
    val pinInput = MutableLiveData("")

    /** Set to true when the second entry does not match the first: the screen shakes the dots. */
    val shakeTrigger = MutableLiveData<Boolean>()

    /** Shows the loading overlay while the PIN is saved. */
    fun beforeRequest() {
        isLoadingState.value = true
    }

    /** Hides the loading overlay once the save has answered. */
    fun afterRequest() {
        isLoadingState.value = false
    }
}
