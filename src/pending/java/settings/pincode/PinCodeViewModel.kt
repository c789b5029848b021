package settings.pincode

import androidx.lifecycle.t0_2
import androidx.lifecycle.u0_2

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

    val profileFound = u0_2<Boolean>()
    val status = u0_2(R.string.settings_pin_code_status_first_entry)
    val profileFoundLiveData: t0_2<Boolean> = profileFound.mapToLiveDataAlt()
    /**
     * This is the same object as status, not a copy.
     */
    val statusMessage = status
}
