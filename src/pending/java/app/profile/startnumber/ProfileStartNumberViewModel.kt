package app.profile.startnumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.network.dataOrNull
import app.repository.ProfileRepository
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import tracking.EventContext

/**
 * The start-number screens' view model as the DI graph builds it (SwitchingProvider2 case 42),
 * declared nowhere in the sources; written from its callers (the profile-setup step and the
 * bottom sheet): it keeps the profile repository and the analytics tracker, takes the typed start
 * number, and connects it to the profile (the event settings' start_number).
 *
 * - startNumberInputMapped: the input without blanks; it emits only on change, so writing it back
 *   into the field does not loop.
 * - canConnect: whether the current input can be connected (a new object per check, so a repeated
 *   answer still reaches the screen).
 * - confirmedView: true once the server linked the number to a participant.
 * - linkStateView: the number's link state as the skip label: start_number_not_confirmed when the
 *   server took the number but has no participant for it yet, start_number_validated when another
 *   profile already holds it (HTTP 409); blank otherwise.
 * - validatedView: the error of a failed connect (the server's message), blank for none.
 */
class ProfileStartNumberViewModel(
    val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    private val startNumberInput = MutableLiveData("")

    val startNumberInputMapped: LiveData<String> =
        startNumberInput.map { text -> text.filterNot { it.isWhitespace() } }.distinctUntilChanged()

    val canConnect = MutableLiveData<CanConnect>()

    val confirmedView = MutableLiveData<Boolean>()

    val linkStateView = MutableLiveData<String>()

    val validatedView = MutableLiveData<String>()

    /** Set when the user skips connecting a start number. */
    val skipped = MutableLiveData<Boolean>()

    fun updateStartNumberInput(text: String) {
        if (startNumberInput.value != text) {
            startNumberInput.value = text
        }
    }

    /** The number to connect, or null while the input is blank. */
    fun getConnectableStartNumber(): String? = startNumberInputMapped.value?.takeIf { it.isNotBlank() }

    /** Clears a previous connect error. */
    fun clearViews() {
        if (!validatedView.value.isNullOrEmpty()) {
            validatedView.value = ""
        }
    }

    fun enableConnect() {
        canConnect.value = CanConnect(getConnectableStartNumber() != null)
    }

    fun skip() {
        skipped.value = true
    }

    fun connect() {
        val startNumber = getConnectableStartNumber() ?: return
        viewModelScope.launch {
            isLoadingState.value = true
            val result = profileRepository.updateEventSettings(mapOf("start_number" to startNumber))
            isLoadingState.value = false
            val profile = result.dataOrNull()
            when {
                profile?.participant != null -> confirmedView.value = true
                profile != null -> linkStateView.value = string(R.string.start_number_not_confirmed)
                result.error?.status == 409 -> linkStateView.value = string(R.string.start_number_validated)
                else -> validatedView.value =
                    result.error?.resolveMessage(EventContext.context) ?: string(R.string.profile_setup_start_number_invalid_title)
            }
        }
    }

    private fun string(id: Int): String = EventContext.context.getString(id)
}

/** Whether the typed start number can be connected (value). */
class CanConnect(val value: Boolean)
