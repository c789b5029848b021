package app.profile.startnumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
import nu.veldezo.event_core.data.model.Profile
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
        canConnect.value = CanConnect(getConnectableStartNumber() != null && confirmedView.value != true)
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
            if (profile != null) validatedEvent.value = Unit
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

    // The members the settings start-number screen (SettingsEditProfileStartNumberFragment, another version of
    // the screen) uses, on the same state as the setup step.

    /** Whether the signed-in user can connect a start number (a profile is loaded). */
    val numberState = MutableLiveData<Boolean>()

    /** The input as the settings screen shows it: the text, its colour, error and processing flags. */
    val startNumberInputState: LiveData<StartNumberInputState> = MediatorLiveData<StartNumberInputState>().apply {
        fun update() {
            value = StartNumberInputState(
                text = startNumberInputMapped.value.orEmpty(),
                textColor = null,
                hasError = !validatedView.value.isNullOrEmpty(),
                isProcessing = isLoadingState.value == true,
            )
        }
        addSource(startNumberInputMapped) { update() }
        addSource(validatedView) { update() }
        addSource(isLoadingState) { update() }
    }

    /** canConnect as a plain flag. */
    val canConnectEnabled: LiveData<Boolean> = canConnect.map { it.value }

    /** The link state as flags: processing while a connect runs, no link while the number has no participant. */
    val mibenixLinkState: LiveData<MibenixLinkState> = MediatorLiveData<MibenixLinkState>().apply {
        fun update() {
            value = MibenixLinkState(
                isProcessingMibenixLink = isLoadingState.value == true,
                showNoMibenixLink = linkStateView.value == string(R.string.start_number_not_confirmed),
            )
        }
        addSource(linkStateView) { update() }
        addSource(isLoadingState) { update() }
    }

    /** Set when the server took the typed number (the settings screen flashes the field). */
    val validatedEvent = MutableLiveData<Unit>()

    /** Set when the user asks to contact support by e-mail. */
    val contactEmailEvent = MutableLiveData<Boolean>()

    fun onStartNumberChanged(text: String) {
        updateStartNumberInput(text)
        clearViews()
        enableConnect()
    }

    fun validateStartNumber() = connect()

    fun navigateToContactEmail() {
        contactEmailEvent.value = true
    }

    /** Fills an empty input with the profile's start number; whether connecting is possible follows the profile. */
    fun userChanged(profile: Profile?) {
        numberState.value = profile != null
        val startNumber = profile?.eventSettings?.startNumber
        if (startNumberInput.value.isNullOrEmpty() && !startNumber.isNullOrEmpty()) {
            updateStartNumberInput(startNumber)
            enableConnect()
        }
    }

    // The members the start-number screen's click and state handlers (startnumber.StartNumberClickListener,
    // StartNumberStateObserver: a third version of the screen) use, on the same state.

    /** Whether the typed number is linked to a participant (the connect button then finishes). */
    val isConnected: LiveData<Boolean> get() = confirmedView

    /** The message the screen shows (a handler publishes it). */
    val messageState = MutableLiveData<String>()

    fun onConnectClicked() = connect()

    /** Whether a signed-in profile is there to connect a number to. */
    fun setSignedIn(signedIn: Boolean) {
        numberState.value = signedIn
    }

    /** Clears the link state and the error of a failed connect (409 / 422), so the user can type again. */
    fun resetStatus() {
        linkStateView.value = ""
        clearViews()
    }

    /** Disconnects the start number from the profile (the event settings' start_number cleared). */
    fun disconnect() {
        viewModelScope.launch {
            isLoadingState.value = true
            val result = profileRepository.updateEventSettings(mapOf("start_number" to ""))
            isLoadingState.value = false
            if (result.dataOrNull() == null) {
                validatedView.value =
                    result.error?.resolveMessage(EventContext.context) ?: string(R.string.profile_setup_start_number_invalid_title)
                return@launch
            }
            confirmedView.value = false
            updateStartNumberInput("")
        }
    }

    // The members the profile-setup start-number step's handlers (profile.setup.StartNumberClickListener,
    // StartNumberStateObserver) use, on the same state.

    /** Whether the typed number is connected (the same LiveData as isConnected). */
    val connected: MutableLiveData<Boolean> get() = confirmedView

    fun setConnected(connected: Boolean) {
        confirmedView.value = connected
    }

    /** The typed start number (the input the text field writes). */
    val startNumber: MutableLiveData<String> get() = startNumberInput

    /** Empties the typed start number (after a 409 / 422 connect error). */
    fun clearStartNumber() = updateStartNumberInput("")

    /** The typed start number as the sheet's profile observer (FragmentObserver kind 19) reads it: value.startNumber. */
    val value: StartNumberValue get() = StartNumberValue(getConnectableStartNumber())

    /** Takes the profile's start number as the input when none is typed (FragmentObserver kinds 19/20). */
    fun setProfile(profile: Profile) = userChanged(profile)
}

/** The start-number input as the settings screen shows it; textColor null means the default colour. */
data class StartNumberInputState(val text: String, val textColor: Int?, val hasError: Boolean, val isProcessing: Boolean)

/** The start number's link state as the settings screen shows it. */
data class MibenixLinkState(val isProcessingMibenixLink: Boolean, val showNoMibenixLink: Boolean)

/** Whether the typed start number can be connected (value). */
class CanConnect(val value: Boolean)

/** The typed start number (null: none typed). */
class StartNumberValue(val startNumber: String?)
