package settings.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.repository.ProfileRepository
import app.util9.mapToLiveDataAlt
import app.events.StringBuilderUtils
import nu.veldezo.event_core.feature.settings.pincode.ApiResult
import nu.veldezo.event_core.feature.settings.pincode.PinCodeItem
import nu.veldezo.event_core.feature.settings.pincode.PinCodeMode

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

    /** SettingsPinCodeFragment's mode: entering, confirming or verifying the PIN (it starts by entering one). */
    val mode = MutableLiveData<PinCodeMode?>(PinCodeMode.Enter)

    /** The same mode, as the screen's state observer reads it. */
    val state: LiveData<PinCodeMode?> = mode

    /** The answer to a PIN check in Verify mode: Success when the entry is the PIN that is set. */
    val verifyResult = MutableLiveData<ApiResult?>()

    /** The PIN products on offer; null hides the purchase section (none is offered here). */
    val items = MutableLiveData<List<PinCodeItem>?>()

    /** The answer to a PIN purchase. */
    val purchaseResult: StringBuilderUtils<ApiResult?> = PurchaseResult()

    private class PurchaseResult : StringBuilderUtils<ApiResult?>() {
        public override fun postValue(value: ApiResult?) = super.postValue(value)
    }

    /** Switches the screen to [mode]; a new Enter forgets the first entry. */
    fun setState(mode: PinCodeMode) {
        if (mode is PinCodeMode.Enter) firstPin = null
        pinInput.value = ""
        this.mode.value = mode
    }

    /**
     * Adds a keypad digit. A complete entry of four digits is checked against the PIN that is set (Verify); else
     * the screen's dots observer (PinStateHandler kind 2) hands it to the first/second entry check, which saves it.
     */
    fun enterDigit(digit: Int) {
        val pin = (pinInput.value ?: "") + digit
        if (pin.length > 4) return
        pinInput.value = pin
        val current = mode.value
        if (pin.length == 4 && current is PinCodeMode.Verify) {
            // No PIN known to compare with counts as a wrong entry.
            verifyResult.value = if (current.pin != null && current.pin == pin) ApiResult.Success(pin) else ApiResult.Error(null)
            if (current.pin != pin) pinInput.value = ""
        }
    }

    /** Buying a PIN product: billing here answers unpaid, so the purchase fails and the screen stays. */
    fun purchasePinCode() {
        (purchaseResult as PurchaseResult).postValue(ApiResult.Error("not purchased"))
    }
}
