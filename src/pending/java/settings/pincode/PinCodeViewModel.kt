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
}
