/*
 * Runs the two steps of setting a pin. Kind 0 checks a complete entry against the first one kept
 * in the view model, and kind 1 saves it on the profile. A matching second entry starts a new kind
 * 1 run in viewModelScope, so the save runs in its own coroutine.
 */
package settings.pincode

import androidx.lifecycle.viewModelScope

import com.mylaps.eventapp.maratoncdmxtelcel.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nu.veldezo.event_core.data.model.Profile

import livedata.CoroutineExtensions

/**
 * Pin code submission: kind 0 compares the entry with the first one,
 * otherwise the pin code is saved on the profile.
 */
class PinCodeSubmitCoroutine(
    val viewModel: PinCodeViewModel,
    val pin: String?,
    val kind: Int
) {
    suspend fun invokeSuspend() {
        if (kind == 0) {
            delay(200)
            // No first entry yet: this one is stored, the dots are cleared and the user is asked
            // to repeat it.
            if (viewModel.firstPin == null) {
                viewModel.firstPin = pin
                viewModel.pinInput.k("")
                viewModel.statusMessage.k(
                    R.string.settings_pin_code_status_second_entry)
            } else if (viewModel.firstPin != pin) {
                viewModel.statusMessage.k(
                    R.string.settings_pin_code_status_no_match)
                viewModel.shakeTrigger.k(true)
                // A mismatch discards the first entry too, so the next complete entry counts as a
                // new first one.
                viewModel.firstPin = null
                viewModel.pinInput.k("")
            } else {
                viewModel.viewModelScope.launch {
                    PinCodeSubmitCoroutine(viewModel, pin, 1).invokeSuspend()
                }
            }
        } else {
            viewModel.beforeRequest()
            val result = viewModel.profileRepository
                .updateEventSettings(mutableMapOf<String, Any>("is_private" to true).apply {
                    if (pin != null) put("pincode", pin)
                })
            // profileFound is set only when the result carries data; afterRequest hides the
            // overlay either way.
            if (CoroutineExtensions.dataOrNull(result) != null) {
                viewModel.profileFound.k(true)
            }
            viewModel.afterRequest()
        }
    }
}
